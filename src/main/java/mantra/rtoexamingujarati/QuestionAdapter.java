/*
 * Lists every loaded question with its three options for reading, colouring the correct option
 * green and the other two red from the question's answer letter. Row views and the current
 * question are written into the fragment's own fields rather than kept per row, so those fields
 * hold whichever row was built last. A fresh row view is inflated on each call; the recycled view
 * passed in is not used.
 */
package mantra.rtoexamingujarati;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class QuestionAdapter extends BaseAdapter {
	
	final QuestionFragment questionFragment;
	
	QuestionAdapter(QuestionFragment questionfragment)
    {
        questionFragment = questionfragment;
    }
	
	public int getCount()
    {
        // Reads the fragment's list at call time, so questions must not be null when the list asks
        // for its count.
        return questionFragment.questions.size();
    }

    public Object getItem(int i)
    {
        // Returns the raw element of the untyped list, so callers cast to Question as getView
        // does.
        return questionFragment.questions.get(i);
    }

    public long getItemId(int i)
    {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1 = questionFragment.activity.getLayoutInflater().inflate(R.layout.view_for_lv, null);
        questionFragment.queNoText = (TextView)view1.findViewById(R.id.lv_txt_que_no);
        questionFragment.questionText = (TextView)view1.findViewById(R.id.lv_txt_question);
        questionFragment.optAText = (TextView)view1.findViewById(R.id.lv_opt_a_txt);
        questionFragment.optBText = (TextView)view1.findViewById(R.id.lv_opt_b_txt);
        questionFragment.optCText = (TextView)view1.findViewById(R.id.lv_opt_c_txt);
        questionFragment.optANoText = (TextView)view1.findViewById(R.id.lv_opt_a_no);
        questionFragment.optBNoText = (TextView)view1.findViewById(R.id.lv_opt_b_no);
        questionFragment.optCNoText = (TextView)view1.findViewById(R.id.lv_opt_c_no);
        questionFragment.symbolImage = (ImageView)view1.findViewById(R.id.lv_img_simbol);
        // No image is shown for text questions.
        questionFragment.symbolImage.setVisibility(View.GONE);
        questionFragment.questionText.setTypeface(questionFragment.utils.typeface);
        questionFragment.optAText.setTypeface(questionFragment.utils.typeface);
        questionFragment.optBText.setTypeface(questionFragment.utils.typeface);
        questionFragment.optCText.setTypeface(questionFragment.utils.typeface);
        questionFragment.queNoText.setTypeface(questionFragment.utils.typeface);
        
        questionFragment.question = (Question)questionFragment.questions.get(i);
        
        // Numbers are 1-based: position 0 shows the string resource, a colon and 1.
        questionFragment.queNoText.setText(questionFragment.activity.getResources().getString(R.string.txt_question) + ":" + (i + 1));
        questionFragment.questionText.setText(questionFragment.question.getQuestion());
        // The letter is the decoded database value; matching ignores case, so "A" and "a" both
        // mark option A.
        questionFragment.answer = questionFragment.question.getAnswer();
        // Any answer other than a or b falls to the last branch and marks option C correct.
        if(questionFragment.answer.equalsIgnoreCase("a"))
        {
            // #006400 is dark green for the correct option and #FF0000 red for the others; each
            // branch sets all three colours.
            questionFragment.optAText.setTextColor(Color.parseColor("#006400"));
            questionFragment.optBText.setTextColor(Color.parseColor("#FF0000"));
            questionFragment.optCText.setTextColor(Color.parseColor("#FF0000"));
        } else
        if(questionFragment.answer.equalsIgnoreCase("b"))
        {
            questionFragment.optBText.setTextColor(Color.parseColor("#006400"));
            questionFragment.optAText.setTextColor(Color.parseColor("#FF0000"));
            questionFragment.optCText.setTextColor(Color.parseColor("#FF0000"));
        } else
        {
            questionFragment.optCText.setTextColor(Color.parseColor("#006400"));
            questionFragment.optBText.setTextColor(Color.parseColor("#FF0000"));
            questionFragment.optAText.setTextColor(Color.parseColor("#FF0000"));
        }
        questionFragment.optAText.setText(questionFragment.question.getOptionA());
        questionFragment.optBText.setText(questionFragment.question.getOptionB());
        questionFragment.optCText.setText(questionFragment.question.getOptionC());
        return view1;
    }
}
