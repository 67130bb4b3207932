/*
 * Runs practice mode: it shows one question at a time from QuestionDbHelper with three options.
 * Once a question is answered, its options are locked and coloured, dark green for the right
 * answer and red for the others. onCreate opens the database and wires navigation, zoom and option
 * taps to PractisClickListener. It builds one reusable full-screen dialog, then either offers the
 * resume dialog or resets progress, loads the questions and shows question 1. Lifecycle steps go
 * to AdManager, and onDestroy also closes the database.
 */
package mantra.rtoexamingujarati;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class PractisScreen extends Activity {
	Question currentQuestion;
	TextView questionText, dialogTitle, dialogText, dialogPositive,
			dialogNegative, questionNumberText, titleText;
	ImageView questionImage, prevButton, nextButton, zoomInButton,
			zoomOutButton, dialogTopImage;
	RadioGroup optionGroup;
	RadioButton optionA, optionB, optionC;
	/**
	 * textSize starts at 25 but onCreate replaces it with the size from AppUtils. questionIndex
	 * starts at 1, the question shown on a fresh start.
	 */
	int imageNumber, textSize = 25, questionIndex = 1;
	Integer pageIndex = 1;

	/**
	 * Both hold letters compared ignoring case; userAnswer is "n" for an unanswered question.
	 */
	String userAnswer, correctAnswer;
	// Making ArrayList Question type
	ArrayList questions;

	QuestionDbHelper quizManager;
	AppUtils appUtil;

	Dialog dialog;
	RelativeLayout dialogLayout;
	View dialogView;

	// Ads
	AdView adView;
	AdManager adManager;

	LinearLayout dividerLayout;

	// Creating Ads
	void setupAds() {
		adView = (AdView) findViewById(R.id.adsbar);
		dividerLayout = (LinearLayout) findViewById(R.id.ll_divider_bottom);

		adManager = new AdManager(this, adView, dividerLayout);

		// Both branches leave adManager set, and onBackPressed and the lifecycle overrides depend
		// on that.
		if (AppUtils.isNetworkAvailable(this)) {

			adManager.showBanner();
			adManager.loadBanner();
			adManager.loadInterstitial();
		} else {

			adManager.destroy();
		}
	}

	public void showQuestion(int index) {

		// The same index picks the list entry, looks up the stored practice answer and is printed
		// after the question label. For example, index 1 reads list position 1 and shows ": 1".
		currentQuestion = (Question) questions.get(index);

		userAnswer = quizManager.getPracticeAnswer(index);

		questionNumberText.setText(getResources().getString(R.string.txt_question)
				+ ": " + index);

		questionText.setText(currentQuestion.getQuestion());

		optionA.setText(currentQuestion.getOptionA());
		optionB.setText(currentQuestion.getOptionB());
		optionC.setText(currentQuestion.getOptionC());

		// The right answer decides which option turns green.
		correctAnswer = currentQuestion.getAnswer();

		// A nonzero image id names a drawable "a" plus the number in this package, for example 12
		// resolves to drawable a12; 0 hides the image.
		imageNumber = currentQuestion.getImageId();

		/*
		 * Chack whether it is related to text only or text + image Question
		 */

		if (imageNumber != 0) {

			questionImage.setVisibility(View.VISIBLE);

			questionImage.setImageDrawable(getResources().getDrawable(
					getResources().getIdentifier("a" + imageNumber, "drawable",
							getPackageName())));

		} else
			questionImage.setVisibility(View.GONE);

		// Check whether the answer was selected by the user or not
		if (!userAnswer.equalsIgnoreCase("n")) {

			// Set selected to true
			optionGroup.setSelected(true);

			// Any stored answer other than a or b (ignoring case) checks option C. The same
			// fallback makes C the correct answer in the colouring below.
			if (userAnswer.equalsIgnoreCase("a"))
				optionGroup.check(R.id.practis_radio_opt_a);
			else if (userAnswer.equalsIgnoreCase("b"))
				optionGroup.check(R.id.practis_radio_opt_b);
			else
				optionGroup.check(R.id.practis_radio_opt_c);

			// An answered question is locked so the stored choice cannot change.
			optionA.setClickable(false);
			optionB.setClickable(false);
			optionC.setClickable(false);

			// Example: correctAnswer "B" takes the second branch, so B turns dark green and A and
			// C turn red, whatever the user picked.
			if (correctAnswer.equalsIgnoreCase("a")) {
				optionA.setTextColor(Color.parseColor("#006400"));
				optionB.setTextColor(Color.parseColor("#FF0000"));
				optionC.setTextColor(Color.parseColor("#FF0000"));
			} else if (correctAnswer.equalsIgnoreCase("b")) {
				optionB.setTextColor(Color.parseColor("#006400"));
				optionA.setTextColor(Color.parseColor("#FF0000"));
				optionC.setTextColor(Color.parseColor("#FF0000"));
			} else {
				optionC.setTextColor(Color.parseColor("#006400"));
				optionB.setTextColor(Color.parseColor("#FF0000"));
				optionA.setTextColor(Color.parseColor("#FF0000"));
			}

		} else {
			// No option has id 0, so this only clears the previous check. The options are reopened
			// and given the normal text colour again because the same views are reused for every
			// question.
			optionGroup.check(0);
			optionA.setClickable(true);
			optionB.setClickable(true);
			optionC.setClickable(true);
			optionA.setTextColor(getResources().getColor(R.color.colorText));
			optionB.setTextColor(getResources().getColor(R.color.colorText));
			optionC.setTextColor(getResources().getColor(R.color.colorText));
		}

	}

	public View.OnClickListener createClickListener() {
		return new PractisClickListener(this);
	}

	/**
	 * Only the question and the three options change; TextView.setTextSize takes scaled pixels, so
	 * 25 means 25 sp.
	 */
	public void setTextSize(int size) {
		questionText.setTextSize(size);
		optionA.setTextSize(size);
		optionB.setTextSize(size);
		optionC.setTextSize(size);
	}

	public void highlightAnswer() {
		// This colours the options the same way showQuestion does for an answered question, using
		// correctAnswer from the last showQuestion call, and then locks them.
		if (correctAnswer.equalsIgnoreCase("a")) {
			optionA.setTextColor(Color.parseColor("#006400"));
			optionB.setTextColor(Color.parseColor("#FF0000"));
			optionC.setTextColor(Color.parseColor("#FF0000"));
		} else if (correctAnswer.equalsIgnoreCase("b")) {
			optionB.setTextColor(Color.parseColor("#006400"));
			optionA.setTextColor(Color.parseColor("#FF0000"));
			optionC.setTextColor(Color.parseColor("#FF0000"));
		} else {
			optionC.setTextColor(Color.parseColor("#006400"));
			optionB.setTextColor(Color.parseColor("#FF0000"));
			optionA.setTextColor(Color.parseColor("#FF0000"));
		}

		// Disable radio buttons
		optionA.setClickable(false);
		optionB.setClickable(false);
		optionC.setClickable(false);
	}

	public void showConfirmDialog() {
		// The shared dialog is reconfigured with the start-practice text and button. The negative
		// button is hidden and a PractisDismissListener is set on the positive one.
		dialogText
				.setText("\"પ્રેક્ટીસ પ્રારંભ કરો\" બટન પર ક્લિક  કર્યા પછી તમને પ્રશ્ન અને ત્રણ વિકલ્પ જોવા મળશે. \n\nતમારે સાચા જવાબ ઉપર ક્લિક કરવાનું રહેશે જો તમે પસંદ કરેલ વિકલ્પ સાચો હશે તો તેનો રંગ લીલો થશે,\n\nજો તમે પસંદ કરેલ વિકલ્પ ખોટો હશે તો તેનો રંગ લાલ થશે અને સાચો જવાબ લીલા રંગથી દર્શાવશે.");
		dialogPositive.setText("પ્રેક્ટીસ પ્રારંભ કરો");
		dialogPositive.setOnClickListener(new PractisDismissListener(this));
		dialogNegative.setVisibility(View.GONE);
		dialog.show();
	}

	public void showResumeDialog() {
		// One PractisDialogListener instance is set on both the yes and the no button.
		PractisDialogListener dialogListener = new PractisDialogListener(this);
		dialogText
				.setText("તમે અગાઉની પ્રેકટીસ ચાલુ રાખવા માંગો છો ? ");
		dialogPositive.setText("હા");
		dialogNegative.setText("ના");
		dialogPositive.setOnClickListener(dialogListener);
		dialogNegative.setOnClickListener(dialogListener);

		dialog.show();
	}

	@Override
	public void onBackPressed() {
		// Back skips the default finish and returns home through the ad manager.
		adManager.launchWithAd(new Intent(PractisScreen.this, HomeScreen.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practis_screen);

		appUtil = new AppUtils(this);

		// Creating Quize Manager Object
		quizManager = new QuestionDbHelper(this);
		// prepareDatabase runs before openDatabase, and the helper stays open until onDestroy
		// closes it.
		quizManager.prepareDatabase();
		quizManager.openDatabase();

		// Finding View
		questionNumberText = (TextView) findViewById(R.id.practis_txt_que_no);
		questionText = (TextView) findViewById(R.id.practis_txt_question);
		optionGroup = (RadioGroup) findViewById(R.id.practis_radiogroup);
		optionA = (RadioButton) findViewById(R.id.practis_radio_opt_a);
		optionB = (RadioButton) findViewById(R.id.practis_radio_opt_b);
		optionC = (RadioButton) findViewById(R.id.practis_radio_opt_c);
		questionImage = (ImageView) findViewById(R.id.practis_img_simbol);
		titleText = (TextView) findViewById(R.id.practis_txt_title);

		// Set Typeface
		questionText.setTypeface(appUtil.typeface);
		optionA.setTypeface(appUtil.typeface);
		optionB.setTypeface(appUtil.typeface);
		optionC.setTypeface(appUtil.typeface);
		titleText.setTypeface(appUtil.typeface);
		questionNumberText.setTypeface(appUtil.typeface);

		prevButton = (ImageView) findViewById(R.id.practis_prev);
		nextButton = (ImageView) findViewById(R.id.practis_next);
		zoomInButton = (ImageView) findViewById(R.id.practis_zoomin);
		zoomOutButton = (ImageView) findViewById(R.id.practis_zoomout);

		// set onClick Listener
		prevButton.setOnClickListener(createClickListener());
		// Each control gets its own PractisClickListener instance holding this activity. Option
		// taps also go through this listener type rather than a RadioGroup change listener.
		nextButton.setOnClickListener(createClickListener());
		zoomOutButton.setOnClickListener(createClickListener());
		zoomInButton.setOnClickListener(createClickListener());

		// The list starts empty so it is never null; if loading fails below, it stays this empty
		// list.
		questions = new ArrayList();

		textSize = appUtil.getTextSize();
		setTextSize(textSize);

		optionA.setOnClickListener(createClickListener());
		optionB.setOnClickListener(createClickListener());
		optionC.setOnClickListener(createClickListener());

		// /Find Dialog View
		dialogView = getLayoutInflater().inflate(R.layout.dialog_screen, null);
		// Getting Dialog
		dialog = new Dialog(this);

		dialogLayout = (RelativeLayout) dialogView
				.findViewById(R.id.dialog_main_relativelayout);

		/* Dialog Title */
		dialogTitle = (TextView) dialogView.findViewById(R.id.dialog_txt_title);

		/* Dialog Text */
		dialogText = (TextView) dialogView.findViewById(R.id.dialog_txt_text);

		/* Dialog Positive */
		dialogPositive = (TextView) dialogView
				.findViewById(R.id.dialog_positive);

		/* Dialog Negetive */
		dialogNegative = (TextView) dialogView
				.findViewById(R.id.dialog_negetive);

		dialogTopImage = (ImageView) dialogView
				.findViewById(R.id.dialog_img_top);
		dialogTopImage.setVisibility(View.GONE);

		dialogText.setTypeface(appUtil.typeface);
		dialogTitle.setTypeface(appUtil.typeface);
		dialogPositive.setTypeface(appUtil.typeface);
		dialogNegative.setTypeface(appUtil.typeface);

		// The title is set once here and kept for both the confirm and resume dialogs, which
		// change only the text and buttons.
		dialogTitle.setText("સુચના");

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView);
		// The dialog is not cancelable: back and outside taps do not close it, only its button
		// listeners.
		dialog.setCancelable(false);

		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		layoutParams.copyFrom(window.getAttributes());
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(layoutParams);

		// User Start First Time
		if (quizManager.getReuserId() != 0)
			showResumeDialog();
		else {
			showConfirmDialog();
			quizManager.resetProgress();
			// Loading question to the ArrayList
			try {
				questions = quizManager.getUserQuestions();
			} catch (Exception e) {
				// A load failure is only printed, and questions then stays the empty list created
				// earlier.
				e.printStackTrace();
			}
			showQuestion(questionIndex);

		}

		// Creating Ads
		setupAds();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		adManager.destroyBanner();
		adManager.clearInterstitialListener();
		// The database opened in onCreate is closed after the ad cleanup.
		quizManager.close();

	}

	@Override
	public void onDetachedFromWindow() {
		adManager.clearBannerListener();
		adManager.clearInterstitialListenerAgain();

		super.onDetachedFromWindow();
	}

	@Override
	public void onPause() {
		super.onPause();
		adManager.pauseBanner();
		adManager.reshowInterstitial();
	}

	@Override
	public void onResume() {
		super.onResume();
		adManager.resumeBanner();
		adManager.showInterstitial();

	}
}
