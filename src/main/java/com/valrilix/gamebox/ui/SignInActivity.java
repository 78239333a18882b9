/*
 * Shows a horizontal sign-in calendar fetched from the server, with the user's gold totals and a
 * streak summary, and submits sign-ins for a chosen day. getdata fills the datas list that
 * ListAdapter renders and appends a local tomorrow entry at the end. It also keeps the whole
 * response in signTimeResult for the VIP check on taps. The button, the item taps and the refresh
 * icon all end in SumbitSign or getdata. A successful sign-in calls getdata again, so the calendar
 * and totals are redrawn from fresh server data, while the left and right arrows only scroll the
 * list.
 */
package com.valrilix.gamebox.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.dialog.SignDelayedDialog;
import com.valrilix.gamebox.domain.ABCResult;
import com.valrilix.gamebox.domain.SignTimeResult;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.util.Util;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class SignInActivity extends AppCompatActivity{
	private ImageView left,right;
	private ImageView back;
	private RecyclerView list;
	private ImageView Gold_mall;
	private ListAdapter listAdapter;
	private TextView gold_number, today_add_number;
	/**
	 * Backing list of the adapter. It holds the server's days followed by one local tomorrow
	 * entry, or is empty while loading or after a failed load. Code below indexes it from the end,
	 * so size - 1 is tomorrow and size - 2 is today.
	 */
	private List<SignTimeResult.DataBeanX.DataBean> datas = new ArrayList<>();
	/**
	 * Adapter positions of the first and last visible items, refreshed on each arrow tap.
	 */
	private int frist = 0, last = 0;
	private TextView sign_said;
	private ImageView Gold_Refresh;
	private TextView sign_in_button;
	/**
	 * Last response from getSignTime, kept for the VIP flag read in item taps. It is assigned
	 * before any null check, so it can hold null.
	 */
	private SignTimeResult signTimeResult;
	/**
	 * Item width in pixels used by both arrow scrolls. It stays 0 until an arrow is tapped while
	 * an item is visible.
	 */
	private int width = 0;
	/**
	 * Gates the width measurement in both arrow handlers. Nothing in this class sets it to false,
	 * so the width is measured again on every tap.
	 */
	private boolean isFrist = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true,0f).init();
		setContentView(R.layout.activity_sign_in);
		left = findViewById(R.id.left);
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moves the list five item widths at a time. The width is taken from the first
				// visible child; with no day shown yet it stays as it was (0 at first).
				LinearLayoutManager layoutManager=(LinearLayoutManager)list.getLayoutManager();
				frist = layoutManager.findFirstVisibleItemPosition();
				last = layoutManager.findLastVisibleItemPosition();
				if (isFrist && frist != RecyclerView.NO_POSITION) {
					width = list.getLayoutManager().findViewByPosition(frist).getWidth();
				}

				// A negative x scrolls toward the left end. For example, with items 120 px wide
				// this moves 600 px, and with width still 0 it does not move.
				list.smoothScrollBy(width * -5, 0);
			}
		});
		right = findViewById(R.id.right);
		right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LinearLayoutManager layoutManager=(LinearLayoutManager)list.getLayoutManager();
				frist = layoutManager.findFirstVisibleItemPosition();
				last = layoutManager.findLastVisibleItemPosition();
				if (isFrist && frist != RecyclerView.NO_POSITION) {
					width = list.getLayoutManager().findViewByPosition(frist).getWidth();
				}
				// Same measurement as the left arrow, scrolling five widths toward the right end,
				// where today and tomorrow sit.
				list.smoothScrollBy(width * 5, 0);
			}
		});
		back = findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		sign_said = findViewById(R.id.sign_said);
		gold_number = findViewById(R.id.gold_number);
		Gold_Refresh = findViewById(R.id.Gold_Refresh);
		Gold_Refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getdata();
			}
		});
		Gold_mall = findViewById(R.id.Gold_mall);
		Gold_mall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.skip(SignInActivity.this,CoinExchangeActivity.class);
			}
		});
		today_add_number = findViewById(R.id.today_add_number);

		sign_in_button = findViewById(R.id.sign_in_button);
		sign_in_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Signs today, the second-to-last entry, because the last one is the tomorrow
				// placeholder. datas is either empty or holds at least one server day plus the
				// placeholder, so size - 2 is never negative here.
				if (datas != null && datas.size() > 0) {
					SumbitSign(datas.get(datas.size() - 2).getTotal_date());
				}
			}
		});
		// The adapter must exist before getdata runs, because getdata clears datas and notifies
		// listAdapter right away.
		initlist();
		getdata();

	}

	private void initlist() {
		list = findViewById(R.id.list);
		list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		listAdapter = new ListAdapter(datas);
		list.setAdapter(listAdapter);
		listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The last entry is the local tomorrow placeholder, so taps on it are ignored.
				if ((datas.size() - 1) == position) {
					return;
				}
				// 非会员
				if (signTimeResult.getData().getVip() == 0) {
					// 非会员只能签今天
					if (position != (datas.size() - 2)) {
						// A non-VIP tap on any day other than today only opens the dialog and
						// sends no request.
						new SignDelayedDialog(SignInActivity.this).show();
					} else {
						SumbitSign(datas.get(position).getTotal_date());
					}
				} else {
					// VIP users may submit any listed day except tomorrow; SumbitSign shows the
					// server's B text if the reply is not a success.
					SumbitSign(datas.get(position).getTotal_date());
				}
			}
		});
	}
	/**
	 * Reloads the calendar. datas is emptied (and the list with it) at once and refilled only when
	 * the response is non-null with a non-empty day list. On error it stays empty.
	 */
	private void getdata() {
		datas.clear();
		listAdapter.notifyDataSetChanged();
		NetWork.getInstance().getSignTime(new OkHttpClientManager.ResultCallback<SignTimeResult>() {
			@Override
			public void onResponse(SignTimeResult response) {
				signTimeResult = response;
				if (response != null) {
					if (response.getData() != null) {
						// An empty day list leaves the calendar empty and the texts and button as
						// they were.
						if (response.getData().getData().size() > 0) {
							datas.addAll(response.getData().getData());
							// Local tomorrow entry with gold 0, checkday 0 and both date fields
							// set to the tomorrow label. ListAdapter gives it the pending look at
							// position 31.
							SignTimeResult.DataBeanX.DataBean dataBean = new SignTimeResult.DataBeanX.DataBean();
							dataBean.setGold(0);
							dataBean.setCheckday(0);
							dataBean.setDate("明天");
							dataBean.setTotal_date("明天");
							datas.add(dataBean);
							listAdapter.notifyDataSetChanged();
							// The jump is posted 200 ms later so the new items exist in the layout
							// first. With 31 server days, position 31 is the placeholder, so the
							// newest days scroll into view.
							list.postDelayed(new Runnable() {
								@Override
								public void run() {
									list.scrollToPosition(31);
								}
							},200);
							// The spans below find each number by counting the fixed text before
							// it. There are 4 characters before the streak count, 6 more after it,
							// and then 5 more after the total.
							SpannableStringBuilder builder = new SpannableStringBuilder("连续签到" + response.getData().getLianxu() + "天.累积签到" + response.getData().getLeiji() + "天.本月剩" + response.getData().getBuqian() + "次补签.");
							builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 4, ("" + response.getData().getLianxu()).length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							// For example, with streak 3 and total 12, the start is 1 + 10 = 11
							// and the end is 11 + 2 = 13, which covers exactly "12".
							builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), ("" + response.getData().getLianxu()).length() + 10, ("" + response.getData().getLianxu()).length() + 10 + ("" + response.getData().getLeiji()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							// Continuing the example with 2 make-ups left, the start is 1 + 15 + 2
							// = 18 and the end is 19, which covers exactly "2".
							builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), ("" + response.getData().getLianxu()).length() + 15 + ("" + response.getData().getLeiji()).length(), ("" + response.getData().getLianxu()).length() + 15 + ("" + response.getData().getLeiji()).length() + ("" + response.getData().getBuqian()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							sign_said.setText(builder);
							gold_number.setText(response.getData().getMygold()+"");
							today_add_number.setText("今日+"+response.getData().getJinrigold());
							// Treats the last server day as today. A non-zero checkday switches
							// the button to its signed image and text and hides today's gold gain.
							if (response.getData().getData().get(response.getData().getData().size()-1).getCheckday() != 0) {
								sign_in_button.setBackgroundResource(R.mipmap.sign_sign_image2);
								sign_in_button.setText("今日\n已签");
								today_add_number.setVisibility(View.GONE);
							}
						}
					}
				}
			}

			@Override
			public void onError(Request request, Exception e) {

			}
		});
	}

	/**
	 * Binds one day per item. Unsigned days show the make-up label and signed days show their
	 * gold. Positions 30 and 31 are then relabelled as today and tomorrow, which matches datas
	 * when the server sends exactly 31 days.
	 */
	class ListAdapter extends BaseQuickAdapter<SignTimeResult.DataBeanX.DataBean, BaseViewHolder> {


		public ListAdapter(List<SignTimeResult.DataBeanX.DataBean> data) {
			super(R.layout.sign_time_item, data);

		}

		@Override
		protected void convert(BaseViewHolder helper, SignTimeResult.DataBeanX.DataBean item) {
			if (item.getCheckday() == 0) {
				helper.setText(R.id.gold_num, "补签");
				helper.setBackgroundRes(R.id.gold_num, R.mipmap.sign_time_item_bg3);
				helper.setTextColor(R.id.gold_num, Color.parseColor("#ffffff"));
			} else {
				helper.setText(R.id.gold_num,"+"+item.getGold());
				helper.setTextColor(R.id.gold_num, Color.parseColor("#ffffff"));
				helper.setBackgroundRes(R.id.gold_num, R.mipmap.sign_time_item_bg1);
			}
			helper.setText(R.id.time, item.getDate());
			// Overrides the generic binding above for today. An unsigned day gets the pending
			// look, a signed day gets its gold, and the date text becomes the today label either
			// way.
			if ( helper.getPosition() == 30) {
				if (item.getCheckday() == 0) {
					helper.setText(R.id.gold_num, "待签");
					helper.setBackgroundRes(R.id.gold_num, R.mipmap.sign_time_item_bg2);
					helper.setTextColor(R.id.gold_num, Color.parseColor("#ffffff"));
					helper.setText(R.id.time, "今天");
				} else {
					helper.setText(R.id.gold_num, "+" + item.getGold());
					helper.setBackgroundRes(R.id.gold_num, R.mipmap.sign_time_item_bg1);
					helper.setTextColor(R.id.gold_num, Color.parseColor("#ffffff"));
					helper.setText(R.id.time, "今天");
				}
			}
			// Position 31 always shows the pending look and the tomorrow label, whatever its data
			// holds.
			if (helper.getPosition() == 31) {
				helper.setText(R.id.gold_num, "待签");
				helper.setBackgroundRes(R.id.gold_num, R.mipmap.sign_time_item_bg2);
				helper.setTextColor(R.id.gold_num, Color.parseColor("#ffffff"));
				helper.setText(R.id.time, "明天");
			}

		}
	}

	/**
	 * Sends one sign-in for a day's total_date string. When A equals "1" it reloads through
	 * getdata and toasts success. Any other non-null reply toasts its B text, and a null reply or
	 * a network error changes nothing.
	 */
	private void SumbitSign(String time) {
		NetWork.getInstance().SumbitSignIn(time, new OkHttpClientManager.ResultCallback<ABCResult>() {
			@Override
			public void onResponse(ABCResult response) {
				if (response != null && response.getA().equals("1")) {
					getdata();
					Toast.makeText(SignInActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
				}else if (response != null) {
					Toast.makeText(SignInActivity.this, response.getB(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(Request request, Exception e) {

			}
		});
	}

}
