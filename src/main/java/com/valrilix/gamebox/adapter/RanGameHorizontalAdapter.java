package com.valrilix.gamebox.adapter;

import com.valrilix.gamebox.domain.MainDataResult;

import java.util.List;

/**
 * Columns of games of the getrecommendation section of the home page, shown as GameRecommendAdapter shows them.
 */
public class RanGameHorizontalAdapter extends GameRecommendAdapter {

    public RanGameHorizontalAdapter(List<List<MainDataResult.GameBean>> data) {
        super(data);
    }
}
