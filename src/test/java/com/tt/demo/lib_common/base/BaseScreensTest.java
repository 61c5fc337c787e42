/*
 * Checks the shared base screens under Robolectric. One activity and two fragment kinds each open
 * the loading dialog from initView, and the tests check the dialog state, the context BaseActivity
 * supplies, the list setup helper, and that the fragments are off EventBus after destroy. The
 * fragment pages carry an empty @Subscribe method because EventBus refuses to register an object
 * without one, so the base classes are able to register them.
 */
package com.tt.demo.lib_common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseScreensTest {

    /** A screen that uses the base's context and loading dialog while it builds itself. */
    public static class Screen extends BaseActivity {
        /**
         * Captured during initView to show that mContext is already set while the screen builds.
         */
        Context context;

        @Override
        int getLayoutResId() {
            // A platform layout, so the test needs no layout of its own.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            context = mContext;
            showLoading();
        }

        @Override
        protected void initData() {
        }
    }

    public static class Page extends BaseFragment {
        @Override
        protected int getLayoutResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            showLoading();
        }

        @Override
        protected void initData() {
        }

        @Subscribe
        public void onEvent(String event) {
        }
    }

    public static class DialogPage extends BaseDialogFragment {
        @Override
        protected int getLayoutResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            showLoading();
        }

        @Override
        protected void initData() {
        }

        @Subscribe
        public void onEvent(String event) {
        }
    }

    @Before
    public void setUp() {
        // MMKV must be initialized before defaultMMKV can be used, so any MMKV use during screen
        // setup finds it ready.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void screenHasItsContextAndLoadingDialogWhileItBuilds() {
        // setup drives create, start and resume, so initView and its showLoading have run when
        // this returns.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertSame(screen, screen.context);
        // The latest dialog is the one showLoading opened.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.dismissLoading();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pagesCloseTheLoadingTheyOpenWhileBuildingAndLeaveTheBusWhenDestroyed() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Page page = new Page();
        DialogPage dialogPage = new DialogPage();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).add(android.R.id.content, dialogPage).commitNow();
        page.dismissLoading();
        dialogPage.dismissLoading();
        // Every dialog shown so far, from both pages, has to be closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        RecyclerView list = new RecyclerView(controller.get());
        // The cast below only works if setManager installed a LinearLayoutManager, and the
        // assertion checks that it got the requested orientation.
        dialogPage.setManager(list, RecyclerView.HORIZONTAL);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());

        // Destroying the activity takes both fragments through their destroy callbacks.
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(page));
        assertFalse(EventBus.getDefault().isRegistered(dialogPage));
    }
}
