/*
 * Builds the rows of the review list, one per test question, with the correct option in green, the
 * other two in red, and the answer stored for that question checked. Row position p reads question
 * index p+1 from the screen's list and answer slot p+1 from the repository, so row 0 shows
 * question 1. The options are made unclickable, so the list can only be read.
 */
package mantra.rtoexamingujarati;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

class DialogQuestionAdapter extends BaseAdapter {

	TextView questionText;
	RadioGroup optionGroup;
	RadioButton optionAButton, optionBButton, optionCButton;
	ImageView symbolView;
	String selectedAnswer;
	Context context;
	final TestScreen screen;

	public DialogQuestionAdapter(TestScreen scrn, Context con) {
		screen = scrn;
		context = con;
	}

	@Override
	public int getCount() {
		// The row count is fixed at 15, so the screen's question list is read at indices 1 through
		// 15 whatever its size.
		return 15;
	}

	@Override
	public Object getItem(int position) {
		// Row 0 shows question index 1, as in getView.
		return screen.questions.get(position + 1);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is ignored and a new row is inflated on every call, so the widget fields
		// below always refer to the row being built and hold only the last row afterwards.
		View view = screen.getLayoutInflater().inflate(
				R.layout.view_for_dialog_listview, null);

		questionText = (TextView) view
				.findViewById(R.id.dialog_lv_txt_question);
		optionGroup = (RadioGroup) view.findViewById(R.id.dialog_lv_radiogroup);
		optionAButton = (RadioButton) view
				.findViewById(R.id.dialog_lv_radio_opt_a);
		optionBButton = (RadioButton) view
				.findViewById(R.id.dialog_lv_radio_opt_b);
		optionCButton = (RadioButton) view
				.findViewById(R.id.dialog_lv_radio_opt_c);
		questionText.setTypeface(screen.appHelper.typeface);
		optionAButton.setTypeface(screen.appHelper.typeface);
		optionBButton.setTypeface(screen.appHelper.typeface);
		optionCButton.setTypeface(screen.appHelper.typeface);

		symbolView = (ImageView) view.findViewById(R.id.dialog_lv_img_simbol);

		// This also writes the screen's currentQuestion and correctAnswer, so once the list has
		// drawn, those fields hold whichever row was built last.
		screen.currentQuestion = (Question) screen.questions.get(position + 1);

		questionText.setText(screen.currentQuestion.getQuestion());

		screen.correctAnswer = screen.currentQuestion.getAnswer();

		// Any answer other than a or b falls to the last branch and marks C correct; for example,
		// answer "B" marks B, since case is ignored.
		if (screen.correctAnswer.equalsIgnoreCase("a")) {
			optionAButton.setTextColor(Color.parseColor("#006400"));
			optionBButton.setTextColor(Color.parseColor("#FF0000"));
			optionCButton.setTextColor(Color.parseColor("#FF0000"));
		} else if (screen.correctAnswer.equalsIgnoreCase("b")) {
			optionBButton.setTextColor(Color.parseColor("#006400"));
			optionAButton.setTextColor(Color.parseColor("#FF0000"));
			optionCButton.setTextColor(Color.parseColor("#FF0000"));
		} else {
			optionCButton.setTextColor(Color.parseColor("#006400"));
			optionBButton.setTextColor(Color.parseColor("#FF0000"));
			optionAButton.setTextColor(Color.parseColor("#FF0000"));
		}
		optionAButton.setClickable(false);
		optionBButton.setClickable(false);
		optionCButton.setClickable(false);

		optionAButton.setText(screen.currentQuestion.getOptionA());
		optionBButton.setText(screen.currentQuestion.getOptionB());
		optionCButton.setText(screen.currentQuestion.getOptionC());

		// The stored answer uses the same position+1 offset. Any stored value other than a or b,
		// not just c, checks option C.
		selectedAnswer = screen.questionRepo.getAnswer(position + 1);

		optionGroup.setSelected(true);
		if (selectedAnswer.equalsIgnoreCase("a")) {
			optionGroup.check(R.id.dialog_lv_radio_opt_a);
		} else if (selectedAnswer.equalsIgnoreCase("b")) {
			optionGroup.check(R.id.dialog_lv_radio_opt_b);
		} else {
			optionGroup.check(R.id.dialog_lv_radio_opt_c);
		}

		// Image id 0 means no picture. Otherwise the drawable named "a" plus the id is looked up
		// by name in this package; for example, id 12 looks up a12.
		if (screen.currentQuestion.getImageId() != 0) {
			symbolView.setImageDrawable(screen.getResources().getDrawable(
					screen.getResources().getIdentifier(
							"a" + screen.currentQuestion.getImageId(),
							"drawable", screen.getPackageName())));
		} else {
			symbolView.setVisibility(View.GONE);
		}
		return view;
	}
}
