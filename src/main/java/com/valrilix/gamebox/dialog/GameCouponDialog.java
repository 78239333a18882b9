/*
 * Shows a paged list of coupons for one game id and lets the user claim them one at a time or all
 * at once. The constructor wires the list and buttons, then requests the first page. getCouponData
 * reads the page field and advances it after each usable response, so the first call and the
 * adapter's load-more callback share one counter. A row tap claims that coupon through
 * ReceiveCoupon on an AsyncTask and removes the row on success. The get button runs GetAllCoupon
 * for the whole gid and closes the dialog on success.
 */
package com.valrilix.gamebox.dialog;

import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.adapter.GameCouponHolder;
import com.valrilix.gamebox.domain.ABCResult;
import com.valrilix.gamebox.domain.GameCouponResult;
import com.valrilix.gamebox.network.GetDataImpl;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.PayVipActivity;
import com.valrilix.gamebox.util.LogUtils;
import com.valrilix.gamebox.util.MyApplication;
import com.valrilix.gamebox.util.Util;

import okhttp3.Request;

public class GameCouponDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> {

    private ListAdapter listAdapter;
    private String gid;
    /**
     * Next page number to request, starting at 1. Page 1 replaces the list and later pages append
     * to it.
     */
    private int page = 1;

    public GameCouponDialog(FragmentActivity activity, String gid) {
        super(activity);

        setContentView(R.layout.dialog_game_coupon);

        this.gid = gid;

        RecyclerView rv = findViewById(R.id.rv);
        listAdapter = new ListAdapter();
        rv.setAdapter(listAdapter);
        rv.setLayoutManager(new LinearLayoutManager(activity));

        // Load-more hands back to getCouponData, which reads the current page, so each scroll to
        // the end asks for the page after the last one answered.
        listAdapter.setOnLoadMoreListener(() -> getCouponData(), rv);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without login, the tap goes to LoginActivity and nothing is claimed. The position
            // check skips negative positions.
            if (MyApplication.isLogined) {
                if (position >= 0) {
                    ReceiveCoupon(listAdapter.getItem(position).getId(), position);
                }
            } else {
                Util.skip(activity, LoginActivity.class);
            }
        });

        // Runs after the adapter is attached, so the first response can already signal load-more
        // end or complete on it.
        getCouponData();

        findViewById(R.id.btn_get).setOnClickListener(view -> {
            new GetAllCoupon().execute();
        });

        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

        findViewById(R.id.ll_vip).setOnClickListener(view ->
                Util.skipWithLogin(activity, PayVipActivity.class));

    }

    /**
     * On error or a null result the adapter is told the load failed and page is not advanced, so
     * the next load-more asks for the same page again. Example: with page at 2 and a response of
     * now_page 2 and total_page 3, the rows are appended, page becomes 3 and loading stays open.
     * When page 3 returns with now_page 3, loadMoreEnd stops further calls.
     */
    private void getCouponData() {
        NetWork.getInstance().getGameCoupon(gid, page, new OkHttpClientManager.ResultCallback<GameCouponResult>() {
            @Override
            public void onError(Request request, final Exception e) {
                LogUtils.e(e.getLocalizedMessage());
                listAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(GameCouponResult gameCouponResult) {
                if (gameCouponResult == null) {
                    listAdapter.loadMoreFail();
                    return;
                }

                if (page == 1) {
                    listAdapter.setNewData(gameCouponResult.getLists());
                } else {
                    // An empty or null later page adds nothing but still advances page below.
                    if (gameCouponResult.getLists() != null && gameCouponResult.getLists().size() > 0) {
                        listAdapter.addData(gameCouponResult.getLists());
                    }
                }

                page++;

                // The server's now_page and total_page decide the end, not the local page counter.
                if (gameCouponResult.getNow_page() >= gameCouponResult.getTotal_page()) {
                    listAdapter.loadMoreEnd();
                } else {
                    listAdapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Claims coupon cid off the main thread through GetDataImpl and handles the answer on the main
     * thread. When getA() is "1", the row at position is removed and a long toast is shown. Any
     * other getA() toasts getB(), and a null result gives a fixed failure toast. position is the
     * index captured at tap time.
     */
    private void ReceiveCoupon(final String cid, final int position) {
        new AsyncTask<Void, Void, ABCResult>() {
            @Override
            protected ABCResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance(getActivity()).ReceiveDjq(cid);
            }

            @Override
            protected void onPostExecute(ABCResult result) {
                super.onPostExecute(result);
                if (result != null) {
                    if (result.getA().equals("1")) {
                        listAdapter.remove(position);
                        Toast.makeText(getActivity(), "领取成功查看抵扣券可前往:首页->抵扣券大厅->我的抵扣券记录中查看", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), result.getB(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "领取失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * executePendingBindings applies the binding at once, so a recycled row shows the new item
     * before it is drawn rather than on the next frame.
     */
    class ListAdapter extends BaseQuickAdapter<GameCouponResult.ListsBean, GameCouponHolder> {

        public ListAdapter() {
            super(R.layout.item_game_coupon);
        }

        @Override
        protected void convert(GameCouponHolder helper, GameCouponResult.ListsBean item) {
            helper.getDataBinding().setData(item);
            helper.getDataBinding().executePendingBindings();
        }
    }

    /**
     * Claims every coupon for gid in one request. getB() is toasted whatever getA() is, and the
     * dialog closes only when getA() is "1". A null result shows a fixed error toast and leaves
     * the dialog open.
     */
    class GetAllCoupon extends AsyncTask<Void, Void, ABCResult> {
        @Override
        protected ABCResult doInBackground(Void... voids) {
            return GetDataImpl.getInstance(getActivity()).getAllCoupon(gid);
        }

        @Override
        protected void onPostExecute(ABCResult result) {
            super.onPostExecute(result);
            if (result != null) {
                Util.toast(getActivity(), result.getB());
                if ("1".equals(result.getA())) {
                    dismiss();
                }
            } else {
                Util.toast(getActivity(), "领取出错，请稍后再试");
            }
        }
    }
}
