/*
 * Declares an empty utility class with no fields or methods.
 */
package com.tt.recycle.boxes.utils;

public class BannerUtils {
}
