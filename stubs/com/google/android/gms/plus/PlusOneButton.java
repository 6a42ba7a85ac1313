package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the Google+ +1 widget: a plain "+1" button that, once initialized, opens the URL
 * for a result with the given request code.
 */
public class PlusOneButton extends Button
{
	public PlusOneButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setText("+1");
	}

	public void initialize(String url, int activityRequestCode)
	{
		setOnClickListener(v -> ((Activity) getContext())
				.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), activityRequestCode));
	}
}
