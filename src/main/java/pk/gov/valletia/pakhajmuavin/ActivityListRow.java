/*
 * Binds HajiSearched records into activity_list_row rows, with stripe colours fixed in code rather
 * than read from resources. getView reuses a recycled view when it is given one and sets a
 * background that reacts to presses according to the parity of the position. It then rebuilds the
 * layout rules and screen-scaled padding of four text views and writes white text for the name,
 * tehsil, father's or husband's name and scheme. Globals screen sizes must be set before any rows
 * are drawn.
 */
package pk.gov.valletia.pakhajmuavin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import pk.gov.valletia.pakhajmuavin.helper.Globals;
import pk.gov.valletia.pakhajmuavin.model.HajiSearched;

public class ActivityListRow extends ArrayAdapter<HajiSearched> {
	Context context;
	private LayoutInflater inflater = null;
	/**
	 * Reassigned to the current row's main_layout on every getView call, so it only ever refers to
	 * the most recently bound row.
	 */
	LinearLayout mainlayout;

	/**
	 * Hex colour strings are parsed with Color.parseColor each time a row is bound; a string that
	 * is not a valid colour would throw IllegalArgumentException at that point.
	 */
	String green = "#106512";
	String darkGreen = "#074207";

	public ActivityListRow(Context context, ArrayList<HajiSearched> list) {
		super(context, 0, list);
		this.context = context;

		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;

		if (vi == null)
			vi = inflater.inflate(R.layout.activity_list_row, null);

		mainlayout = vi.findViewById(R.id.main_layout);

		// One percent of screen height, truncated: a 1920-pixel-high screen gives 19 pixels of
		// left padding.
		mainlayout.setPadding((int) (Globals.mScreenHeight * 0.01), 0, 0, 0);
		// Even rows rest on darkGreen and show green when pressed, and odd rows do the reverse, so
		// a pressed row takes the other stripe's colour. Position 0 rests on #074207 and position
		// 1 rests on #106512.
		if (position % 2 == 0) {

			StateListDrawable states = new StateListDrawable();
			states.addState(new int[] { android.R.attr.state_pressed },
					new ColorDrawable(Color.parseColor(this.green)));
			states.addState(new int[] {}, new ColorDrawable(Color
					.parseColor(this.darkGreen)));
			mainlayout.setBackgroundDrawable(states);

		} else {

			StateListDrawable states = new StateListDrawable();
			states.addState(new int[] { android.R.attr.state_pressed },
					new ColorDrawable(Color.parseColor(this.darkGreen)));
			states.addState(new int[] {}, new ColorDrawable(Color
					.parseColor(this.green)));
			mainlayout.setBackgroundDrawable(states);

		}

		HajiSearched item = this.getItem(position);

		RelativeLayout layoutData = vi.findViewById(R.id.layoutData);
		// Params are rebuilt on each call, so a recycled row never keeps the rules from its
		// previous binding.
		LinearLayout.LayoutParams lprData = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutData.setLayoutParams(lprData);

		TextView nameNumber = vi.findViewById(R.id.nameNumber);
		RelativeLayout.LayoutParams lprNameNumber = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lprNameNumber.setMargins(0, 0, 0, 0);
		lprNameNumber.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// Keeping the name left of dateTime and ellipsizing it at the end stops a long name from
		// overlapping the tehsil text.
		lprNameNumber.addRule(RelativeLayout.LEFT_OF, R.id.dateTime);
		nameNumber.setLayoutParams(lprNameNumber);
		nameNumber.setPadding(0, (int) (Globals.mScreenWidth * 0.02), 0,
				(int) (Globals.mScreenWidth * 0.02));
		nameNumber.setTextSize(14);
		nameNumber.setGravity(Gravity.LEFT);
		nameNumber.setSingleLine(true);
		nameNumber.setEllipsize(TextUtils.TruncateAt.END);

		TextView dateTime = vi.findViewById(R.id.dateTime);
		RelativeLayout.LayoutParams lprDateTime = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lprDateTime.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lprDateTime.addRule(RelativeLayout.ALIGN_BASELINE, R.id.nameNumber);
		dateTime.setLayoutParams(lprDateTime);
		// Padding is two percent of width on three sides and one percent below: on a
		// 1080-pixel-wide screen that is 21, 21, 21 and 10 pixels.
		dateTime.setPadding((int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.01));
		dateTime.setTextSize(12);
		dateTime.setGravity(Gravity.RIGHT);
		dateTime.setSingleLine(true);

		TextView message = vi.findViewById(R.id.message);
		RelativeLayout.LayoutParams lprMessage = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		message.setLayoutParams(lprMessage);
		message.setTextSize(12);
		message.setSingleLine(false);
		message.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		message.setPadding(0, 0, 0, (int) (Globals.mScreenWidth * 0.02));
		
		
		TextView tv_scheme_type = vi.findViewById(R.id.tv_scheme_type);
		RelativeLayout.LayoutParams lp_tv_scheme_type  = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp_tv_scheme_type.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp_tv_scheme_type.addRule(RelativeLayout.ALIGN_BASELINE, R.id.message);
		tv_scheme_type.setLayoutParams(lp_tv_scheme_type);
		tv_scheme_type.setPadding((int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.01));
		tv_scheme_type.setTextSize(12);
		tv_scheme_type.setGravity(Gravity.RIGHT);

		nameNumber.setTextColor(Color.WHITE);
		dateTime.setTextColor(Color.WHITE);
		message.setTextColor(Color.WHITE);
		tv_scheme_type.setTextColor(Color.WHITE);

		nameNumber.setText(item.Haji_Full_Name);
		dateTime.setText(item.Tehsil_Name);
		message.setText(item.Fathers_Husbands_Name);
		
		// An exact, case-sensitive match on Scheme, which must be non-null: "govt" gives
		// Government, "private" gives Private, and anything else gives N/A.
		if(item.Scheme.equals("govt")){
			tv_scheme_type.setText("Government");
		}
		else if(item.Scheme.equals("private")){
			tv_scheme_type.setText("Private");
		}
		else{
			tv_scheme_type.setText("N/A");
		}
		
		return vi;
	}
}
