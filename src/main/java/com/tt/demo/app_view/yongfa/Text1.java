/*
 * Declares a class whose only member is a private method with an empty body.
 */
package com.tt.demo.app_view.yongfa;

public class Text1 {

    private void Data() {
    }
}
