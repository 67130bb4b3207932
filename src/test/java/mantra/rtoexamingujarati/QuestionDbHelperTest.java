/*
 * Runs QuestionDbHelper against the app's database, which is prepared and opened before each test.
 * It checks resetProgress and the question queries by comparing the helper's results with raw
 * column reads of the gujarati and user tables.
 */
package mantra.rtoexamingujarati;

import static mantra.rtoexamingujarati.TestSupport.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class QuestionDbHelperTest {

	private QuestionDbHelper helper;

	@Before
	public void open() {
		helper = new QuestionDbHelper(RuntimeEnvironment.getApplication());
		helper.prepareDatabase();
		helper.openDatabase();
	}

	@Test
	public void resetClearsPractisAnswersAndGivesUserRowsDistinctQuestionsInOrder() throws Exception {
		// Row 3 gets a practice answer first, so the reset has something to clear.
		helper.updatePracticeAnswer("b", 3);
		helper.resetProgress();

		assertEquals("n", helper.getPracticeAnswer(3));
		List<String> order = column("select r_id from user order by id");
		// The user r_ids, taken in id order, must be a permutation of the gujarati ids: the same
		// set with no repeats.
		assertEquals(new TreeSet<String>(column("select id from gujarati")), new TreeSet<String>(order));
		assertEquals(order.size(), new TreeSet<String>(order).size());
		ArrayList questions = helper.getUserQuestions();
		assertEquals(order.size(), questions.size());
		// getUserQuestions follows that order: question i is the gujarati row named by the i-th
		// r_id, whose que is stored encoded and decoded through the helper.
		for (int i = 0; i < order.size(); i++) {
			String stored = column("select que from gujarati where id = " + order.get(i)).get(0);
			assertEquals(helper.decodeBase64(stored), ((Question) questions.get(i)).getQuestion());
		}
	}

	@Test
	public void textAndSignQuestionsSplitByImage() throws Exception {
		ArrayList texts = helper.getTextQuestions();
		ArrayList signs = helper.getImageQuestions();

		// Every gujarati row lands in exactly one list: an image id of 0 means a text question,
		// and anything else means a sign question.
		assertEquals(column("select id from gujarati").size(), texts.size() + signs.size());
		for (Object text : texts) {
			assertEquals(0, ((Question) text).getImageId());
		}
		for (Object sign : signs) {
			assertNotEquals(0, ((Question) sign).getImageId());
		}
	}
}
