/*
 * Empty holder returned by RManager.getLayout; having no fields, it receives nothing.
 */
package com.ralsafen.android.r;

public class Layout {
}
