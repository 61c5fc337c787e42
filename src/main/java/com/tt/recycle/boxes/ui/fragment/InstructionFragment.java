/*
 * A debug screen that lists hardware instructions, lets each row send a command frame over the
 * event bus, and writes both the sent bytes and any reply into that row. A click handler stores
 * the row's position in clickedRow. sendData then builds the frame, shows a loading indicator,
 * appends the sent hex to that row and posts an id 1 event. onMessageEvent later dismisses the
 * indicator and appends the id 2 reply to the same row, so a reply always lands on the row clicked
 * last.
 * While visible, the fragment marks itself in AppConfigs.fragment_state and sets the InfoFragment
 * header and finish button.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tt.demo.app_view.recycler.AddViewAdapterForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewHolderForRecyclerView;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.InstructionBean;
import com.tt.recycle.boxes.databinding.FragmentInstructionBinding;
import com.tt.recycle.boxes.utils.DataListUtils;
import com.tt.recycle.boxes.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstructionFragment extends BaseDataBindFragment<FragmentInstructionBinding> {

    /**
     * Backing rows for the adapter, which is given this same list; setItemData reads the current
     * title, result, type and state from here by index clickedRow.
     */
    List<InstructionBean> mList = new ArrayList<>();
    AddViewAdapterForRecyclerView<InstructionBean> mAdapter;
    /**
     * Index of the row whose button was clicked last, set before every sendData call so that send
     * and reply text both target that row. It starts at 0, so a reply arriving before any click is
     * appended to the first row.
     */
    int clickedRow = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = getActivity();
        // Global marker of the visible fragment; onHiddenChanged clears it on hide and restores it
        // on show.
        AppConfigs.fragment_state = "InstructionFragment";
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
    }

    @Override
    protected void initData() {
        // Filled before the adapter is built, because the adapter receives this list and
        // setItemData indexes into it.
        mList.addAll(DataListUtils.getInstructionList());

        mAdapter = new AddViewAdapterForRecyclerView<InstructionBean>(mContext, R.layout.item_text, mList) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, InstructionBean bean, int position) {
                holder.setText(R.id.tv_title, bean.title).setText(R.id.tv_result, bean.result);
                ConstraintLayout cl_window = holder.itemView.findViewById(R.id.cl_window);
                AppCompatTextView tv_state = holder.itemView.findViewById(R.id.tv_state);
                AppCompatTextView tv_state2 = holder.itemView.findViewById(R.id.tv_state2);
                // State picks the row's controls: 1 shows the eight window buttons and hides both
                // state buttons, 2, 4 and 5 show one labelled state button, and 3 shows two; any
                // other state changes no visibility.
                if (bean.state == 1) {
                    cl_window.setVisibility(View.VISIBLE);
                    tv_state.setVisibility(View.GONE);
                    tv_state2.setVisibility(View.GONE);
                } else if (bean.state == 2) {
                    cl_window.setVisibility(View.GONE);
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state2.setVisibility(View.GONE);
                    tv_state.setText("读取主板软件版本号");
                } else if (bean.state == 3) {
                    cl_window.setVisibility(View.GONE);
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state2.setVisibility(View.VISIBLE);
                    tv_state.setText("查询投口 1、2、3、4投口状态");
                    tv_state2.setText("查询投口 5、6、7、8投口状态");
                } else if (bean.state == 4) {
                    cl_window.setVisibility(View.GONE);
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state2.setVisibility(View.GONE);
                    tv_state.setText("485读取");
                } else if (bean.state == 5) {
                    cl_window.setVisibility(View.GONE);
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state2.setVisibility(View.GONE);
                    tv_state.setText("硬件读取");
                }

                // State 2 sends with second byte 0x01 and states 3 to 5 with 0x14; state 1 sends
                // nothing, and its state button is hidden anyway.
                tv_state.setOnClickListener(v -> {
                    clickedRow = position;
                    if (bean.state == 2) {
                        sendData(bean.type, (byte) 0x01);
                    } else if (bean.state == 3) {
                        sendData(bean.type, (byte) 0x14);
                    } else if (bean.state == 4) {
                        sendData(bean.type, (byte) 0x14);
                    } else if (bean.state == 5) {
                        sendData(bean.type, (byte) 0x14);
                    }
                });
                // Visible only for state 3, where it sends with second byte 0x58.
                tv_state2.setOnClickListener(v -> {
                    clickedRow = position;
                    sendData(bean.type, (byte) 0x58);
                });

                // Clears the row's logged text by replacing it with a copy whose result is empty,
                // keeping title, type and state.
                holder.itemView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
                    clickedRow = position;
                    InstructionBean b = new InstructionBean(mList.get(clickedRow).title, "", mList.get(clickedRow).type, mList.get(clickedRow).state);
                    mAdapter.setItem(position, b);
                });
                // The eight window buttons pass 0x01 to 0x08 as the second frame byte, while the
                // row's own type chooses the rest of the frame.
                holder.itemView.findViewById(R.id.tv_window1).setOnClickListener(v -> {
                    clickedRow = position;
                    sendData(bean.type, (byte) 0x01);
                });
                holder.itemView.findViewById(R.id.tv_window2).setOnClickListener(v -> {
                    clickedRow = position;
                    sendData(bean.type, (byte) 0x02);
                });
                holder.itemView.findViewById(R.id.tv_window3).setOnClickListener(v -> {
                    clickedRow = position;
                    sendData(bean.type, (byte) 0x03);
                });
                holder.itemView.findViewById(R.id.tv_window4).setOnClickListener(v -> {
                    clickedRow = position;
                    sendData(bean.type, (byte) 0x04);
                });
                holder.itemView.findViewById(R.id.tv_window5).setOnClickListener(v -> {
                    clickedRow = position;
                    sendData(bean.type, (byte) 0x05);
                });
                holder.itemView.findViewById(R.id.tv_window6).setOnClickListener(v -> {
                    clickedRow = position;
                    sendData(bean.type, (byte) 0x06);
                });
                holder.itemView.findViewById(R.id.tv_window7).setOnClickListener(v -> {
                    clickedRow = position;
                    sendData(bean.type, (byte) 0x07);
                });
                holder.itemView.findViewById(R.id.tv_window8).setOnClickListener(v -> {
                    clickedRow = position;
                    sendData(bean.type, (byte) 0x08);
                });
            }

        };
        binding.rvData.setAdapter(mAdapter);
        // The header's finish button is shown and labelled here, and again each time the fragment
        // is shown.
        InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
        InfoFragment.getInstance().setFinishText("返回主页");
    }

    /**
     * Builds the command frame for the given instruction type and posts it for sending.
     */
    private void sendData(int type, byte b) {
        // Starts empty, so a type outside 1 to 29 leaves a zero-length frame that is still logged
        // and posted.
        byte[] bytes = new byte[]{};
        // Types 1 to 26 build 0xAA, then b, then bytes chosen by type; for example, type 8 with b
        // 0x14 gives AA 14 08 03, and type 11 gives a five-byte frame ending 07 D0. Types 13 and
        // 14, 16 and 17, and 18 and 19 share the third byte and differ only in the fourth.
        switch (type) {
            case 1:
                bytes = new byte[]{(byte) 0xAA, b, 0x01};
                break;
            case 2:
                bytes = new byte[]{(byte) 0xAA, b, 0x02};
                break;
            case 3:
                bytes = new byte[]{(byte) 0xAA, b, 0x03};
                break;
            case 4:
                bytes = new byte[]{(byte) 0xAA, b, 0x04};
                break;
            case 5:
                bytes = new byte[]{(byte) 0xAA, b, 0x05};
                break;
            case 6:
                bytes = new byte[]{(byte) 0xAA, b, 0x06};
                break;
            case 7:
                bytes = new byte[]{(byte) 0xAA, b, 0x07};
                break;
            case 8:
                bytes = new byte[]{(byte) 0xAA, b, 0x08, 0x03};
                break;
            case 9:
                bytes = new byte[]{(byte) 0xAA, b, 0x09, 0x03};
                break;
            case 10:
                bytes = new byte[]{(byte) 0xAA, b, 0x10, 0x05};
                break;
            case 11:
                bytes = new byte[]{(byte) 0xAA, b, 0x11, 0x07, (byte) 0xD0};
                break;
            case 12:
                bytes = new byte[]{(byte) 0xAA, b, 0x12};
                break;
            case 13:
                bytes = new byte[]{(byte) 0xAA, b, 0x13, 0x01};
                break;
            case 14:
                bytes = new byte[]{(byte) 0xAA, b, 0x13, 0x00};
                break;
            case 15:
                bytes = new byte[]{(byte) 0xAA, b, 0x14};
                break;
            case 16:
                bytes = new byte[]{(byte) 0xAA, b, 0x15, 0x01};
                break;
            case 17:
                bytes = new byte[]{(byte) 0xAA, b, 0x15, 0x00};
                break;
            case 18:
                bytes = new byte[]{(byte) 0xAA, b, 0x16, 0x01};
                break;
            case 19:
                bytes = new byte[]{(byte) 0xAA, b, 0x16, 0x00};
                break;
            case 20:
                bytes = new byte[]{(byte) 0xAA, b, 0x17, 0x03, (byte) 0xE8};
                break;
            case 21:
                bytes = new byte[]{(byte) 0xAA, b, 0x18};
                break;
            case 22:
                bytes = new byte[]{(byte) 0xAA, b, 0x19, 0x00, 0x00};
                break;
            case 23:
                bytes = new byte[]{(byte) 0xAA, b, 0x30};
                break;
            case 24:
                bytes = new byte[]{(byte) 0xAA, b, 0x21};
                break;
            case 25:
                bytes = new byte[]{(byte) 0xAA, b, 0x23, 0x02};
                break;
            case 26:
                bytes = new byte[]{(byte) 0xAA, b, 0x22};
                break;
            case 27:
                // Type 27 uses a different lead byte and is only two bytes long.
                bytes = new byte[]{(byte) 0x88, b};
                break;
            case 28:
                // Types 28 and 29 ignore b entirely.
                bytes = new byte[]{0x55, 0x01};
                break;
            case 29:
                bytes = new byte[]{0x55, 0x00};
                break;

        }
        // The loading indicator stays up until onMessageEvent receives an id 2 event; nothing else
        // in this class dismisses it.
        showLoading("数据发送中");
        // Logs the outgoing bytes as hex into that row before posting, so the send text always
        // precedes the reply text in that row.
        setItemData("发送: " + Utils.getListToString(new ArrayList<>(Utils.byte2HexStr(bytes))));
        // Id 1 carries the frame outward; replies return as id 2 events to onMessageEvent.
        EventBus.getDefault().post(new EventBean(1, bytes));
    }


    /**
     * Runs on the main thread, so it can update the adapter directly; events with any id other
     * than 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {
        if (bean.id == 2) {
            dismissLoading();
            setItemData("接收: " + Utils.getListToString(bean.list));
        }
    }

    /**
     * Appends rather than overwrites. A row with an empty result becomes three tabs plus the send
     * text, and the reply later adds three more tabs plus its own text. The row is swapped for a
     * new bean through setItem instead of being edited in place.
     */
    private void setItemData(String s) {
        String result = mList.get(clickedRow).result + "\t\t\t" + s;
        InstructionBean b = new InstructionBean(mList.get(clickedRow).title, result, mList.get(clickedRow).type, mList.get(clickedRow).state);
        mAdapter.setItem(clickedRow, b);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        // Runs on both hide and show, replacing the adapter's rows with a freshly fetched
        // instruction list.
        mAdapter.setData(DataListUtils.getInstructionList());
        if (hidden) {
            AppConfigs.fragment_state = "";
        } else {
            AppConfigs.fragment_state = "InstructionFragment";
            InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
            InfoFragment.getInstance().setFinishText("返回主页");
        }
    }

}
