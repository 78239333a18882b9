/*
 * Inflates the page, then asks the server for the game types and adds one vertical tab per type
 * when the answer arrives on the main thread. The tab layout starts empty and fills only after a
 * successful answer. A failed call, or an answer whose a is not 1, leaves no tabs at all.
 */
package com.valrilix.gamebox.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.GameTypeResult;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;

import okhttp3.Request;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/**
 * The game-type page of MainActivity: one tab a type, in the order of getGameType, which is the
 * order GameFragment counts in when it opens a type here.
 */
public class GameTypeFragment extends BaseFragment {

    private VerticalTabLayout verticalTabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment_view = inflater.inflate(R.layout.fragment_game_type, container, false);
        verticalTabLayout = fragment_view.findViewById(R.id.vertical_tab_layout);
        // The request is made on every onCreateView, so a recreated view fetches the types again
        // into its new, empty tab layout.
        NetWork.getInstance().getGameType(new OkHttpClientManager.ResultCallback<GameTypeResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(GameTypeResult response) {
                // Returning here keeps the tabs untouched both for a null answer and for one whose
                // a is any value but 1.
                if (response == null || response.getA() != 1) {
                    return;
                }
                for (GameTypeResult.CBean type : response.getC()) {
                    // Tabs are added in the answer's order, so the tab at index i is the i-th type
                    // in the list.
                    verticalTabLayout.addTab(type.getName());
                }
            }
        });
        return fragment_view;
    }
}
