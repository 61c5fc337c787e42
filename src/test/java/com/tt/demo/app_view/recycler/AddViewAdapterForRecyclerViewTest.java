/*
 * Checks under Robolectric that the header-and-footer wrapper of AddViewAdapterForRecyclerView
 * lays out one header, the data rows and one footer in that order, and that setItem rebinds a
 * changed row. The rows are StringBuilders, so a row can be changed in place and handed back as
 * the same object.
 */
package com.tt.demo.app_view.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tt.demo.app_view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddViewAdapterForRecyclerViewTest {

    /**
     * Reads the bound label of the row at an adapter position; it throws if that position has no
     * view holder yet.
     */
    private static String text(AddViewRecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_org_name)).getText().toString();
    }

    @Test
    public void headerRowsFooterAndRefreshedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<StringBuilder> rows = new ArrayList<>(Arrays.asList(new StringBuilder("a"), new StringBuilder("b")));
        AddViewAdapterForRecyclerView<StringBuilder> adapter = new AddViewAdapterForRecyclerView<StringBuilder>(activity, R.layout.item_search_tag, rows) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, StringBuilder item, int position) {
                // The position is appended, so "a0" proves convert gets the data index 0, not the
                // adapter position 1.
                holder.setText(R.id.tv_org_name, item + "" + position);
            }
        };
        View header = new View(activity);
        View footer = new View(activity);
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);
        AddViewRecyclerView list = new AddViewRecyclerView(activity);
        // The list is given the wrapper, not the data adapter, so header and footer count as
        // positions.
        list.setAdapter(adapter.getHeaderAndFooterAdapter());
        activity.setContentView(list);
        // Runs pending main-looper work so the layout binds every row before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // One header, two rows and one footer make 4.
        assertEquals(4, list.getAdapter().getItemCount());
        assertSame(header, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("a0", text(list, 1));
        assertEquals("b1", text(list, 2));
        assertSame(footer, list.findViewHolderForAdapterPosition(3).itemView);

        // The same object comes back after a change, as the screens do.
        rows.get(1).append("!");
        // 1 is the data index; the row is redrawn at adapter position 2.
        adapter.setItem(1, rows.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        // The label now reads "b!1", the changed text followed by the data index.
        assertEquals("b!1", text(list, 2));
    }
}
