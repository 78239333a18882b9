package com.valrilix.gamebox.adapter;

import com.valrilix.gamebox.domain.MainDataResult;

import java.util.List;

/**
 * Columns of games of the new games section of the home page, shown as GameRecommendAdapter shows them.
 */
public class NewGameHorizontalAdapter extends GameRecommendAdapter {

    public NewGameHorizontalAdapter(List<List<MainDataResult.GameBean>> data) {
        super(data);
    }
}
