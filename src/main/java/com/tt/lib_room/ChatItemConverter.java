/*
 * Declares an empty public class that has no fields or methods.
 */
package com.tt.lib_room;

public class ChatItemConverter {

}
