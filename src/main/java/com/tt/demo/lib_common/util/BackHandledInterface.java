/*
 * Lets an implementer be told which fragment is currently selected.
 */
package com.tt.demo.lib_common.util;

import androidx.fragment.app.Fragment;

public interface BackHandledInterface {
     void setSelectedFragment(Fragment selectedFragment);
}
