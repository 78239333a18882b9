package com.valrilix.gamebox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrilix.gamebox.databinding.FragmentJianjieBinding;
import com.valrilix.gamebox.domain.GameDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The introduction page of a game's details: binds the GameDetail of its gid that
 * GameDetailsLIActivity posts once it has loaded.
 */
public class JianjieFragment extends Fragment {

    private FragmentJianjieBinding mBinding;

    public static JianjieFragment getInstance(String gid) {
        JianjieFragment fragment = new JianjieFragment();
        Bundle args = new Bundle();
        args.putString("gid", gid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentJianjieBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(GameDetail detail) {
        if (getArguments().getString("gid").equals(detail.getC().getId() + "")) {
            mBinding.setData(detail.getC());
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
