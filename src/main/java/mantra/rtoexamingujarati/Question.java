/*
 * Holds one multiple-choice question: its text, three option texts, the answer letter and a
 * picture id, with plain getters and setters and no checks. The adapters read the answer letter
 * without regard to case and treat picture id 0 as no picture.
 */
package mantra.rtoexamingujarati;

public class Question {

	String question, optionA, optionB, optionC, answer;
	int imageId;

	public String getQuestion() {
		return question;
	}

	public void setImageId(int id) {
		imageId = id;
	}

	public void setQuestion(String que) {
		question = que;
	}

	public String getOptionA() {
		return optionA;
	}

	public void setOptionA(String optA) {
		optionA = optA;
	}

	public String getOptionB() {
		return optionB;
	}

	public void setOptionB(String optB) {
		optionB = optB;
	}

	public String getOptionC() {
		return optionC;
	}

	public void setOptionC(String optC) {
		optionC = optC;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String ans) {
		answer = ans;
	}

	public int getImageId() {
		return imageId;
	}

}
