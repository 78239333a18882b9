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
 * GameDetailsLIActivity posts once it has loaded. It listens from its making, as the post may come
 * before its view is made.
 */
public class JianjieFragment extends Fragment {

    private FragmentJianjieBinding mBinding;
    private GameDetail.CBean mData;

    public JianjieFragment() {
        EventBus.getDefault().register(this);
    }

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
        mBinding.setData(mData);
        return mBinding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(GameDetail detail) {
        if (getArguments().getString("gid").equals(detail.getC().getId() + "")) {
            mData = detail.getC();
            if (mBinding != null) {
                mBinding.setData(mData);
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
