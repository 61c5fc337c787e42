/*
 * Shows one fragment at a time inside a container by hiding the current fragment and showing or
 * adding the requested one, instead of replacing it. The helper tracks the visible fragment in
 * currentFragment and tags added fragments with their simple class name. The remove-by-tag and
 * remove-by-class-name methods depend on that tag. A FragmentManager must be supplied through the
 * constructor or setter before any switch or remove call.
 */
package com.tt.demo.lib_common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SwitchFragmentHelper {
    /**
     * Holds the fragment last made visible. It is compared by reference, so a new instance of the
     * same class counts as a different fragment.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;

    public SwitchFragmentHelper() {
    }

    public SwitchFragmentHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * 切换fragment
     */
    public void switchFragment(int containerViewId, Fragment fragment) {
        // Committing a transaction after the manager has saved its state throws
        // IllegalStateException, so the switch is dropped and a toast is shown instead.
        if (fragmentManager.isStateSaved()) {
            ToastUtils.toastMessage("操作失败，请稍后重试");
            return;
        }
        // Switching to the fragment already shown does nothing, which avoids an empty hide and
        // show cycle.
        if (currentFragment == fragment) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        // Because the tag is the simple class name, two instances of one fragment class share a
        // tag, and lookups find whichever one the manager returns first.
        String tag = fragment.getClass().getSimpleName();
        if (fragmentManager.findFragmentByTag(tag) != null) {
            // The fragment is shown again only when a fragment with its tag already exists, which
            // undoes an earlier hide. A newly added fragment is visible without this step.
            ft.show(fragment);
        }

        if (!fragment.isAdded()) {
            ft.add(containerViewId, fragment, tag);
            if (tag.equals("MeFragment")) {

            }
        }

        // commit() is asynchronous, but currentFragment is updated at once, so later calls treat
        // the new fragment as current before the transaction runs.
        ft.commit();
        currentFragment = fragment;
    }

    public void removeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.isStateSaved()) {
            ToastUtils.toastMessage("操作失败，请稍后重试");
            return;
        }

        // Clearing the reference prevents a later switch from calling hide on a fragment that has
        // been removed.
        if (currentFragment == fragment) {
            currentFragment = null;
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(fragment);
        ft.commit();

    }

    public void removeFragmentByTag(String tag) {
        if (tag == null) {
            return;
        }
        if (fragmentManager == null) {
            return;
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            return;
        }
        removeFragment(fragment);

    }

    public void removeFragmentByClassName(String className) {
        // This works only when the simple class name is passed, because switchFragment uses that
        // name as the tag.
        removeFragmentByTag(className);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void destroy() {

    }
}
