/*
 * Shows the exchange records as a paged list with load-more. init sets the title, attaches the
 * adapter, registers getData as the load-more callback and requests page 1. Page 1 replaces the
 * adapter's data and later pages append to it. page advances only after a successful response, so
 * a failed load-more asks for the same page again.
 */
package com.valrilix.gamebox.ui;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.adapter.BaseDataBindingAdapter;
import com.valrilix.gamebox.databinding.ActivityGoldRecordBinding;
import com.valrilix.gamebox.databinding.ItemGoldRecordBinding;
import com.valrilix.gamebox.domain.GoldRecordResult;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;

import okhttp3.Request;

public class GoldRecordActivity extends BaseDataBindingActivity<ActivityGoldRecordBinding> {

    int page = 1;
    BaseDataBindingAdapter<GoldRecordResult.CBean.ListsBean, ItemGoldRecordBinding> recordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_record;
    }

    @Override
    protected void init() {
        mBinding.navigation.setTitle("兑换记录");

        recordAdapter = new BaseDataBindingAdapter<>(R.layout.item_gold_record);
        mBinding.rv.setAdapter(recordAdapter);
        recordAdapter.setOnLoadMoreListener(this::getData, mBinding.rv);
        getData();
    }

    void getData() {
        NetWork.getInstance().getGoldRecord(page, new OkHttpClientManager.ResultCallback<GoldRecordResult>() {
            @Override
            public void onError(Request request, Exception e) {
                recordAdapter.loadMoreFail();
                Log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(GoldRecordResult response) {
                if (page == 1)
                    recordAdapter.setNewData(response.getC().getLists());
                else
                    recordAdapter.addData(response.getC().getLists());
                // Advances after every successful response, whether or not more pages remain.
                page++;
                // For example, now_page 3 with total_page 3 calls loadMoreEnd, which stops further
                // load-more requests. With now_page 2, the adapter stays ready for page 3.
                if (response.getC().getNow_page() >= response.getC().getTotal_page())
                    recordAdapter.loadMoreEnd();
                else
                    recordAdapter.loadMoreComplete();
            }
        });
    }
}
