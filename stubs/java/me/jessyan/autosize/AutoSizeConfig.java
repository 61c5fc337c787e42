/*
 * Stand-in for the AndroidAutoSize library's configuration singleton. It keeps the design size
 * and the fragment flag that MyApplication sets; nothing here rescales the screen's density.
 */
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig instance = new AutoSizeConfig();

    private int designWidthInDp;
    private int designHeightInDp;
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
