/*
 * Holds one list row's image view and its captured time and date text views.
 */
package com.dravilix.intrudercatcher.util;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
	public ImageView imageview;
	public TextView textViewCapturedTime;
	public TextView textViewCapturedDate;
}
