package com.bralerex.vidseed.data.bean;

/**
 * A movie picked through DeleteDialog.OnActionListener; the dialog offers no pick, so nothing
 * is read from it.
 */
public class MovieInfo {
}
