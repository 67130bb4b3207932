/*
 * Feeds the fragment's list of image questions into its ListView, one row per question in list
 * order. Each getView inflates a new row, stores its widgets and the question shown in fields of
 * the fragment, and fills them with a numbered heading, the question, and the three options with
 * the correct one green and the others red. It also shows the picture when there is one. Because
 * those fragment fields are overwritten on every row, they hold only the last row drawn.
 */
package mantra.rtoexamingujarati;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class QuestionAdapter2 extends BaseAdapter {

	final QuestionFragment2 fragment;

	QuestionAdapter2(QuestionFragment2 frag) {
		fragment = frag;
	}

	@Override
	public int getCount() {

		// The row count follows the list loaded in the fragment's onCreate. If that query threw,
		// the list is the empty one set before it, and no rows show.
		return fragment.questions.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.questions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call and convertView is never reused.
		View view = fragment.activity.getLayoutInflater().inflate(
				R.layout.view_for_lv, null);
		fragment.questionNumberView = (TextView) view
				.findViewById(R.id.lv_txt_que_no);
		fragment.questionView = (TextView) view
				.findViewById(R.id.lv_txt_question);
		fragment.optionAView = (TextView) view.findViewById(R.id.lv_opt_a_txt);
		fragment.optionBView = (TextView) view.findViewById(R.id.lv_opt_b_txt);
		fragment.optionCView = (TextView) view.findViewById(R.id.lv_opt_c_txt);
		fragment.optionANumberView = (TextView) view
				.findViewById(R.id.lv_opt_a_no);
		fragment.optionBNumberView = (TextView) view
				.findViewById(R.id.lv_opt_b_no);
		fragment.optionCNumberView = (TextView) view
				.findViewById(R.id.lv_opt_c_no);
		fragment.symbolView = (ImageView) view.findViewById(R.id.lv_img_simbol);

		fragment.questionView.setTypeface(fragment.fontLoader.typeface);
		fragment.optionAView.setTypeface(fragment.fontLoader.typeface);
		fragment.optionBView.setTypeface(fragment.fontLoader.typeface);
		fragment.optionCView.setTypeface(fragment.fontLoader.typeface);
		fragment.questionNumberView.setTypeface(fragment.fontLoader.typeface);

		fragment.currentQuestion = (Question) fragment.questions.get(position);
		// Headings number from 1: position 0 shows the question label string followed by ":1".
		fragment.questionNumberView.setText(fragment.activity.getResources()
				.getString(R.string.txt_question) + ":" + (position + 1));
		fragment.questionView.setText(fragment.currentQuestion.getQuestion());

		fragment.currentAnswer = fragment.currentQuestion.getAnswer();

		// Dark green marks the correct option and red the other two. Any answer other than a or b,
		// compared without case, marks C correct.
		if (fragment.currentAnswer.equalsIgnoreCase("a")) {
			fragment.optionAView.setTextColor(Color.parseColor("#006400"));
			fragment.optionBView.setTextColor(Color.parseColor("#FF0000"));
			fragment.optionCView.setTextColor(Color.parseColor("#FF0000"));
		} else if (fragment.currentAnswer.equalsIgnoreCase("b")) {
			fragment.optionBView.setTextColor(Color.parseColor("#006400"));
			fragment.optionAView.setTextColor(Color.parseColor("#FF0000"));
			fragment.optionCView.setTextColor(Color.parseColor("#FF0000"));
		} else {
			fragment.optionCView.setTextColor(Color.parseColor("#006400"));
			fragment.optionBView.setTextColor(Color.parseColor("#FF0000"));
			fragment.optionAView.setTextColor(Color.parseColor("#FF0000"));
		}

		fragment.optionAView.setText(fragment.currentQuestion.getOptionA());
		fragment.optionBView.setText(fragment.currentQuestion.getOptionB());
		fragment.optionCView.setText(fragment.currentQuestion.getOptionC());

		fragment.currentImageId = fragment.currentQuestion.getImageId();

		// Id 0 hides the picture. Otherwise the drawable named "a" plus the id is looked up by
		// name; for example, id 7 looks up a7.
		if (fragment.currentImageId != 0) {
			fragment.symbolView.setImageDrawable(fragment.activity
					.getResources().getDrawable(
							fragment.activity.getResources().getIdentifier(
									"a" + fragment.currentQuestion.getImageId(),
									"drawable",
									fragment.activity.getPackageName())));
		} else {
			fragment.symbolView.setVisibility(View.GONE);
		}

		return view;
	}

}
