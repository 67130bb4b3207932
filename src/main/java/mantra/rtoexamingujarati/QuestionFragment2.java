/*
 * Lifecycle order matters here. onAttach keeps the activity and builds the font helper, and
 * onCreate then uses that activity to prepare and open the question database and load the image
 * questions. onCreateView hands this fragment to the list adapter, which reads the loaded list and
 * fills the row widget fields below. onDestroyView closes the database.
 */
package mantra.rtoexamingujarati;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows every image question read from the database as a read-only list with the correct answer
 * marked.
 */
public class QuestionFragment2 extends Fragment {

	Activity activity;

	ListView questionListView;

	Question currentQuestion;
	QuestionDbHelper questionLoader;
	ArrayList questions;
	String currentAnswer;
	AppUtils fontLoader;
	int currentImageId;
	int position = 1;

	/**
	 * These are written by QuestionAdapter2.getView for each row it inflates, so they point at the
	 * last row built.
	 */
	TextView questionView, optionAView, optionBView, optionCView,
			questionNumberView, optionANumberView, optionBNumberView,
			optionCNumberView;
	ImageView symbolView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.question_fragment, container,
				false);

		questionListView = (ListView) view
				.findViewById(R.id.question_listView);
		questionListView.setAdapter(new QuestionAdapter2(this));

		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		fontLoader = new AppUtils(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		questionLoader = new QuestionDbHelper(activity);
		questionLoader.prepareDatabase();
		questionLoader.openDatabase();
		// The list starts empty before the query, so a failed load leaves an empty list and the
		// adapter shows no rows.
		questions = new ArrayList();

		try {
			questions = questionLoader.getImageQuestions();

		} catch (Exception error) {
			error.printStackTrace();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		questionLoader.close();
	}

}
