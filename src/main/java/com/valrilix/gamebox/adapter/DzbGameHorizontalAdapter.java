package com.valrilix.gamebox.adapter;

import com.valrilix.gamebox.domain.MainDataResult;

import java.util.List;

/**
 * Columns of games of the dzb section of the home page, shown as GameRecommendAdapter shows them.
 */
public class DzbGameHorizontalAdapter extends GameRecommendAdapter {

    public DzbGameHorizontalAdapter(List<List<MainDataResult.GameBean>> data) {
        super(data);
    }
}
