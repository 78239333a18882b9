/*
 * Searches games by the typed text and lists each one, marked 支持 or 不支持 by its isusedk value.
 * onCreate builds the list over the shared datas list. The confirm view then starts getdata, which
 * refills datas from the response and notifies the adapter. An isLoading flag, held while a
 * request is in flight, drops further taps. Tapping a row opens GameDetailsLIActivity for that
 * game's id.
 */
package com.valrilix.gamebox.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.LookUpCdkGameResult;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.ui.GameDetailsLIActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class LookUpCdkDialog extends AlertDialog {
    private EditText editText;
    private TextView sure;
    private ImageView back;

    private RecyclerView list;
    private ListAdapter adapter;

    /**
     * The adapter is built over this same list object, so getdata changes it in place and then
     * calls notifyDataSetChanged instead of handing over a new list.
     */
    private List<LookUpCdkGameResult.CBean> datas = new ArrayList<>();

    /**
     * Set when a request starts and cleared in both callbacks. While it is true, taps on the
     * confirm view are ignored.
     */
    private boolean isLoading = false;
    public LookUpCdkDialog(Context context) {
        super(context, R.style.dialogCoin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, since window features are requested
        // before any content is added.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lookup_cdk_dialog);
        // Runs after setContentView so findViewById can reach the list in the inflated layout.
        initlist();
        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sure=findViewById(R.id.sure);
        editText=findViewById(R.id.edit);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if(isLoading) return;
              getdata();
            }
        });
    }

    private void initlist() {
        list=findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter=new ListAdapter(datas);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads datas at the tapped position and turns the id into a String with +"" for
                // startSelf.
                GameDetailsLIActivity.startSelf(getContext(),datas.get(position).getId()+"");
            }
        });
    }

    /**
     * Sends the current text as the query. An error only clears isLoading, so the old rows stay on
     * screen and another tap can retry.
     */
    private void getdata() {
        isLoading=true;
        NetWork.getInstance().getLookUpCouponGame(editText.getText().toString(), new OkHttpClientManager.ResultCallback<LookUpCdkGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                isLoading=false;
            }

            @Override
            public void onResponse(LookUpCdkGameResult response) {
                isLoading=false;
                // Old rows are cleared before the check, so a getA() other than "1" or an empty
                // getC() leaves an empty list plus a toast.
                datas.clear();
                if (response.getA().equals("1")&&response.getC().size()>0) {
                    datas.addAll(response.getC());
                }else{
                    Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    class ListAdapter extends BaseQuickAdapter<LookUpCdkGameResult.CBean,BaseViewHolder> {

        public ListAdapter(List<LookUpCdkGameResult.CBean> datas) {
            super(R.layout.lookup_ckd_game_item, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, LookUpCdkGameResult.CBean item) {
            ImageView imageView = helper.getView(R.id.game_icon);
            // When pic1 fails to load, error shows the no_png image instead.
            Glide.with(LookUpCdkDialog.this.getContext())
                    .load(item.getPic1())
                    .error(R.mipmap.no_png)
                    .into(imageView);
            helper.setText(R.id.game_name,item.getGamename());
            TextView status=helper.getView(R.id.status);
            // Only an isusedk of 0 gets the grey 不支持 style. Any other value, such as 1 or 2, gets
            // the red 支持 style.
            if (item.getIsusedk()==0) {
                status.setText("不支持");
                status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#bbbbbb")));
            }else{
                status.setText("支持");
                status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF6D62")));
            }
        }
    }
}
