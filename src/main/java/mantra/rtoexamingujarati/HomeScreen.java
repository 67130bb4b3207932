/*
 * Shows the home menu: four image buttons with captions and a title, all in the shared typeface
 * from AppUtils. Each image gets its own HomeClickListener built around this activity, and that
 * listener handles the taps. Unlike the other screens, this one sets up no ads.
 */
package mantra.rtoexamingujarati;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

public class HomeScreen extends Activity{

	ImageView bankImage ,testImage,practiceImage,infoImage;
	TextView bankText,examText,practiceText,infoText,titleText;
	Animation fadeAnimation;
	
	AppUtils appUtil;
	
	public View.OnClickListener createClickListener(){
		return new HomeClickListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		
		appUtil = new AppUtils(this);
		// Alpha goes from 1 (fully opaque) to 0 (invisible), so with the 400 ms duration set next
		// this is a short fade-out.
		fadeAnimation = new AlphaAnimation(1, 0);

		fadeAnimation.setDuration(400);
		
		// Find View
		bankImage = (ImageView)findViewById(R.id.home_bank);
		testImage = (ImageView)findViewById(R.id.home_test);
		practiceImage = (ImageView)findViewById(R.id.home_practice);
		infoImage = (ImageView)findViewById(R.id.home_info);
		
		bankText = (TextView)findViewById(R.id.home_txt_bank);
		examText = (TextView)findViewById(R.id.home_txt_exam);
		practiceText = (TextView)findViewById(R.id.home_txt_practis);
		infoText = (TextView)findViewById(R.id.home_txt_info);
		titleText = (TextView)findViewById(R.id.home_txt_title);
		
		titleText.setTypeface(appUtil.typeface);
		bankText.setTypeface(appUtil.typeface);
		examText.setTypeface(appUtil.typeface);
		practiceText.setTypeface(appUtil.typeface);
		infoText.setTypeface(appUtil.typeface);
		
		// Set Click listener
		bankImage.setOnClickListener(createClickListener());
		// Every image gets a separate listener instance rather than one shared listener.
		testImage.setOnClickListener(createClickListener());
		practiceImage.setOnClickListener(createClickListener());
		infoImage.setOnClickListener(createClickListener());
		
		
	}
}
