/*
 * Shows all text-only questions with their answers in a list. onAttach keeps the activity and
 * builds AppUtils, onCreate copies the database if needed, opens it and loads the questions, and
 * onCreateView hands the list to a QuestionAdapter that reads and writes this fragment's fields.
 * The database is closed in onDestroyView.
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

public class QuestionFragment extends Fragment {
	Activity activity;
	AppUtils utils;
	ListView listView;
	QuestionDbHelper dbHelper;
	ArrayList questions;
	Question question;
	String answer;
	TextView queNoText, questionText, optAText, optBText, optCText, optANoText, optBNoText, optCNoText;
	ImageView symbolImage;
	int itemHeight = 68;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		utils = new AppUtils(activity);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// activity is set in onAttach, which the framework calls before onCreate.
		dbHelper = new QuestionDbHelper(activity);
		dbHelper.prepareDatabase();
		dbHelper.openDatabase();
		// Starts with an empty list so the adapter has something to count if loading throws.
		questions = new ArrayList();
		try {
			questions = dbHelper.getTextQuestions();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.question_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.question_listView);
		listView.setAdapter(new QuestionAdapter(this));
		return view;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		dbHelper.close();
	}
}
