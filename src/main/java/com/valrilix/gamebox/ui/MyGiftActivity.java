/*
 * Lists the user's gift packs for the tab chosen at launch or by the user, and lets a row's button
 * copy its code to the clipboard. getData asks for one page using the selected tab position and
 * appends the rows to datas, which MyGiftAdapter displays. A new page is requested when scrolling
 * stops with the last item visible, but only while hasData is true. Switching tabs clears the
 * list, resets pagecode, hasData and adapter.noMore, and loads page 1. onScrolled keeps
 * lastVisibleItem current.
 */
package com.valrilix.gamebox.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.adapter.MyGiftAdapter;
import com.valrilix.gamebox.domain.MyGift;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.util.APPUtil;
import com.valrilix.gamebox.util.MyApplication;
import com.valrilix.gamebox.view.WancmsDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MyGiftActivity extends BaseActivity {
    private Context context;
    private MyGiftAdapter adapter;
    private List<MyGift.CBean.ListsBean> datas;
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private TextView tv_title;
    private ImageView tv_back;
    private int pagecode = 1; // 页数从第一页开始，
    private int lastVisibleItem = 0;
    /**
     * Turns false when now_page equals total_page, and back to true when another tab is selected.
     */
    private boolean hasData = true; //有数据的时候为true，没数据的时候为false
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gift);
        // context is set before initView because the adapter, dialogs and toasts created there use
        // it.
        context = this;
        // Created before initView, which passes this list to the adapter.
        datas = new ArrayList<MyGift.CBean.ListsBean>();
        initView();
        APPUtil.settoolbar(this.getWindow(), this);
    }

    private void initView() {
        tabLayout = findViewById(R.id.tab);
        // The "tab" extra picks the starting tab and defaults to 0. The listener is added only
        // after this line, so this selection sends no request; the first page comes from the
        // getData(1) call at the end of initView.
        tabLayout.getTabAt(getIntent().getIntExtra("tab", 0)).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The list is cleared and the adapter notified before the new request, so rows
                // from the previous tab disappear at once.
                datas.clear();
                pagecode = 1;
                hasData = true;
                adapter.noMore = false;
                adapter.notifyDataSetChanged();
                getData(pagecode);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tv_title = findViewById(R.id.navigation_title);
        tv_title.setText("我的礼包");
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.mygift_rv);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last adapter item visible. For example, 10
                // items with lastVisibleItem 9 trigger it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (lastVisibleItem + 1) == adapter.getItemCount()) {
                    // pagecode advances on every such stop, while a request goes out only while
                    // hasData is true.
                    pagecode++;
                    if (hasData) {
                        getData(pagecode);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mLayoutManager is assigned further down in initView, before the list can be
                // scrolled, so it is set by the time this runs.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

            }
        });

        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MyGiftAdapter(datas, context);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickItemLitener(new MyGiftAdapter.OnItemClickListener() {
            @Override
            public void onButtonClick(int positon, View view) {
                // The code is the text of the row's game_tv_size view minus its first four
                // characters. An empty remainder is treated as having no code.
                final String code = ((TextView) view.findViewById(R.id.game_tv_size)).getText().toString().substring(4);
                if (!code.equals("")) {
                    final WancmsDialog codeDialog = new WancmsDialog(context, code, 1);
                    // Touching outside does not close the dialog; only its buttons do.
                    codeDialog.setCanceledOnTouchOutside(false);
                    codeDialog.show();
                    codeDialog.setClicklistener(new WancmsDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            codeDialog.dismiss();
                        }

                        @Override
                        public void doBind(String etcode) {
                            // Copies the code read from the row, not the etcode the dialog passes
                            // in.
                            pasteGift(code);
                            codeDialog.dismiss();
                        }
                    });
                } else {
                    Toast.makeText(context, "礼包码不存在", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onItemClick(int position, View v) {

            }
        });
        // Loads page 1 for the tab selected above.
        getData(1);
    }

    /**
     * Requests one page for the selected tab and MyApplication.id. An "a" other than "1" shows "b"
     * as a message; on success "c" holds the paging data and rows. Example: now_page 4 of
     * total_page 4 sets hasData false and adapter.noMore true.
     */
    private void getData(int page) {
        NetWork.getInstance().getMygiftUrl(tabLayout.getSelectedTabPosition(), MyApplication.id, page, new OkHttpClientManager.ResultCallback<MyGift>() {
            @Override
            public void onResponse(MyGift response) {
                if (response == null)
                    return;
                if (!response.getA().equals("1")) {
                    Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.getC().getNow_page() == response.getC().getTotal_page()) {
                        hasData = false;
                        adapter.noMore = true;
                    }
                    // New rows are appended after any existing ones.
                    for (int i = 0; i < response.getC().getLists().size(); i++) {
                        datas.add(response.getC().getLists().get(i));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                // The failed page is asked for again at the next bottom scroll.
                pagecode = page - 1;
                Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Copies data to the system clipboard and confirms with the same toast in both branches. API
     * levels above Honeycomb use ClipData with the content ClipboardManager; older levels use
     * setText on the text ClipboardManager.
     */
    public void pasteGift(String data) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            android.content.ClipData clip = android.content.ClipData.newPlainText("simple text", data);
            cmb.setPrimaryClip(clip);
            Toast.makeText(context, "复制成功，请尽快使用", Toast.LENGTH_LONG).show();
        } else {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(data);
            Toast.makeText(context, "复制成功，请尽快使用", Toast.LENGTH_LONG).show();
        }
    }
}
