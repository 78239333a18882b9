package com.valrilix.gamebox.adapter;

import com.valrilix.gamebox.domain.MainDataResult;

import java.util.List;

/**
 * Columns of games of the hot games section (homegamelists) of the home page, shown as GameRecommendAdapter shows them.
 */
public class HotGameHorizontalAdapter extends GameRecommendAdapter {

    public HotGameHorizontalAdapter(List<List<MainDataResult.GameBean>> data) {
        super(data);
    }
}
