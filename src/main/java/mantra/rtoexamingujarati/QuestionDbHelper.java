/*
 * Gives the quiz screens access to a prebuilt SQLite database shipped as an asset: prepareDatabase
 * copies the asset to the app's database path once, and openDatabase must run before any query.
 * The gujarati table holds questions whose text, options and answer are Base64-encoded UTF-8,
 * decoded as each row is read. The user table keeps per-question test and practice answers plus
 * r_id, which maps each user row to a shuffled question id, and reuser stores the saved practice
 * position. The last results are kept in the questions, question and answer fields.
 */
package mantra.rtoexamingujarati;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class QuestionDbHelper extends SQLiteOpenHelper {
	/**
	 * Used as both the asset name and the database file name, so the shipped asset must carry this
	 * exact name.
	 */
	private static String dbName = "rto";
	private String dbDir;
	String dbPath;
	SQLiteDatabase db;
	Context context;
	ArrayList questions;
	Question question;
	String answer;
	
	public QuestionDbHelper(Context context) {
		// Version 1; a higher number here makes the framework call onUpgrade when the helper next
		// opens the database.
		super(context, dbName, null, 1);
		this.context = context;
		// The database file lies in the context's own database directory, the one that
		// getReadableDatabase() creates.
		dbPath = context.getDatabasePath(dbName).getPath();
		dbDir = new File(dbPath).getParent();
		
	}
	
	public void prepareDatabase() {
		if (!databaseExists()) {
			// Opening and closing first makes the framework create the database directory and
			// file, so the FileOutputStream in copyDatabase can open the path; the copy then
			// overwrites that file.
			this.getReadableDatabase();
			this.close();
			try {
				copyDatabase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public boolean databaseExists() {
		// Checks only that the file exists, not its contents or version.
		File file = new File(dbPath);
		return file.exists();
	}
	
	public void copyDatabase() throws IOException {
        InputStream inputStream = context.getResources().getAssets().open(dbName);
        OutputStream outputStream = new FileOutputStream(dbPath);       
        

        // Copies in chunks of up to 1048 bytes; read returns -1 at the end of the asset, which
        // ends the loop.
        byte[] buffer = new byte[1048];
        int length;
        while ((length = inputStream.read(buffer)) > 0){
            outputStream.write(buffer, 0, length);
        }
        
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }
	
	public void openDatabase() {
		// Opens by path, apart from the helper's own getReadableDatabase, and keeps the handle in
		// db for all queries; CREATE_IF_NECESSARY makes an empty database if the file is gone.
		db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
	}

	/**
	 * Empty: no tables are created here; the schema arrives with the copied asset.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}
	
	public ArrayList getTextQuestions() throws UnsupportedEncodingException {
		questions = new ArrayList();
		// img = 0 selects text-only questions; getImageQuestions takes the rest.
		String query = "select que, a, b, c, ans, img from gujarati where img = 0";
		Cursor cursor = db.rawQuery(query, new String[]{});
		// An empty result leaves the new list empty rather than null.
		if(cursor != null && cursor.moveToFirst()) {
			do {
				question = new Question();
				// Each of the five text columns is decoded; a value that is not valid Base64 makes
				// Base64.decode throw IllegalArgumentException, which is not caught here.
				question.setQuestion(decodeBase64(cursor.getString(0)));
				question.setOptionA(decodeBase64(cursor.getString(1)));
				question.setOptionB(decodeBase64(cursor.getString(2)));
				question.setOptionC(decodeBase64(cursor.getString(3)));
				question.setAnswer(decodeBase64(cursor.getString(4)));
				question.setImageId(cursor.getInt(5));
				questions.add(question);
			} while(cursor.moveToNext());
		}
		cursor.close();
		return questions;
	}
	
	public int getReuserId() {
		String query = "select id from reuser";
		// Returns 0 when reuser has no row; only the first row is read.
		int value = 0;
		Cursor cursor = db.rawQuery(query, new String[]{});
		if(cursor != null && cursor.moveToFirst()) {
			value = cursor.getInt(0);
		}
		cursor.close();
		return value;
	}
	
	public ArrayList getRandomQuestions() throws UnsupportedEncodingException {
		questions = new ArrayList();
		// Random() reorders all questions on each call, so two calls give different orders.
		String query = "select que, a, b, c, ans, img from gujarati order by Random()";
		Cursor cursor = db.rawQuery(query, new String[]{});
		if(cursor != null && cursor.moveToFirst()) {
			do {
				question = new Question();
				question.setQuestion(decodeBase64(cursor.getString(0)));
				question.setOptionA(decodeBase64(cursor.getString(1)));
				question.setOptionB(decodeBase64(cursor.getString(2)));
				question.setOptionC(decodeBase64(cursor.getString(3)));
				question.setAnswer(decodeBase64(cursor.getString(4)));
				question.setImageId(cursor.getInt(5));
				questions.add(question);
			} while(cursor.moveToNext());
		}
		cursor.close();
		return questions;
	}
	
	public void resetProgress() {
		// Clears every practice answer to 'n', zeroes every r_id, then assignRandomIds gives each
		// user row a new shuffled question id.
		String query = "update user set ans_practis = 'n'";		
		db.execSQL(query);
		query = "update user set r_id = 0";
		db.execSQL(query);
		assignRandomIds();
	}
	
	public String decodeBase64(String encodedStr) throws UnsupportedEncodingException {
		// Decodes with Base64.DEFAULT and reads the bytes as UTF-8, so the stored text must have
		// been UTF-8 before encoding.
		return new String(Base64.decode(encodedStr, Base64.DEFAULT), "UTF-8");
	}
	
	public ArrayList getImageQuestions() throws UnsupportedEncodingException {
		questions = new ArrayList();
		String query = "select que, a, b, c, ans, img from gujarati where img != 0";
		Cursor cursor = db.rawQuery(query, new String[]{});
		if(cursor != null && cursor.moveToFirst()) {
			do {
				question = new Question();
				question.setQuestion(decodeBase64(cursor.getString(0)));
				question.setOptionA(decodeBase64(cursor.getString(1)));
				question.setOptionB(decodeBase64(cursor.getString(2)));
				question.setOptionC(decodeBase64(cursor.getString(3)));
				question.setAnswer(decodeBase64(cursor.getString(4)));
				question.setImageId(cursor.getInt(5));
				questions.add(question);
				
				Log.e("dbhelper", ">>>>>>>>>>>> " + questions.size());
			} while(cursor.moveToNext());
		}
		cursor.close();
		
		Log.e("dbhelper", "size>>>>> " + questions.size());
		return questions;
	}
	
	public String getAnswer(int queNo) {
		// queNo is an int joined into the SQL text, so it can only add a number.
		String query = "select ans from user where id = " + queNo;
		Cursor cursor = db.rawQuery(query, new String[]{});
		if(cursor != null && cursor.moveToFirst()) {
			// When no row matches, the field keeps the value of the previous lookup, null before
			// any, and that is returned.
			answer = cursor.getString(0);
		}
		cursor.close();
		return answer;
	}
	
	public void updateAnswer(String ans, int queNo) {
		// The answer is bound as a parameter while the int id is concatenated.
		String query = "update user set ans = ? where id = " + queNo;
		db.execSQL(query, new Object[]{ans});
	}
	
	public String getPracticeAnswer(int queNo) {
		// Reads the practice column, separate from the test answer column used by getAnswer.
		String query = "select ans_practis from user where id = " + queNo;
		Cursor cursor = db.rawQuery(query, new String[]{});
		if(cursor != null && cursor.moveToFirst()) {
			answer = cursor.getString(0);
		}
		cursor.close();
		return answer;
	}
	
	public void updatePracticeAnswer(String ans, int queNo) {
		String query = "update user set ans_practis = ? where id = " + queNo;
		db.execSQL(query, new Object[]{ans});
	}
	
	public void updateReuserId(int id) {
		// No WHERE clause: every row of reuser gets the id, so the table serves as one saved
		// value.
		String query = "update reuser set id = " + id;
		db.execSQL(query);
	}
	
	/**
	 * Shuffles all question ids and writes them to user rows 1, 2, 3 and on in order; e.g. if the
	 * shuffle yields 17, 4, 9, user row 1 gets r_id 17, row 2 gets 4 and row 3 gets 9. User ids
	 * are expected to run from 1 without gaps; rows past the question count keep r_id 0.
	 */
	public void assignRandomIds() {
		int rId = 0;
		int index = 0;
		ArrayList randomIds = new ArrayList();
		String query = "select id from gujarati order by Random()";
		Cursor cursor = db.rawQuery(query, new String[]{});
		if(cursor != null && cursor.moveToFirst()) {
			do {
				index++;
				rId = cursor.getInt(0);
				query = "update user set r_id = " + rId + " where id = " + index;
				db.execSQL(query);
			} while(cursor.moveToNext());
		}
		cursor.close();
		Log.e("DBHelper", ">>>> size : " + index);
	}
	
	public ArrayList getUserQuestions() throws UnsupportedEncodingException {
		questions = new ArrayList();
		ArrayList ids = new ArrayList();
		// Read in the table's row order, which gives the shuffled order set by assignRandomIds.
		String query = "select r_id from user";
		Cursor cursor = db.rawQuery(query, new String[]{});
		if(cursor != null && cursor.moveToFirst()) {
			do {
				ids.add(cursor.getInt(0));
			} while(cursor.moveToNext());
		}
		cursor.close();
		
		for(int i = 0; i<ids.size(); i++) {
			// One query per user row; an r_id with no matching question, such as 0, adds nothing,
			// so the list can be shorter than the user table.
			query = "select que, a, b, c, ans, img from gujarati where id = " + ids.get(i);
			cursor = db.rawQuery(query, new String[]{});
			if(cursor != null && cursor.moveToFirst()) {
				do {
					question = new Question();
					question.setQuestion(decodeBase64(cursor.getString(0)));
					question.setOptionA(decodeBase64(cursor.getString(1)));
					question.setOptionB(decodeBase64(cursor.getString(2)));
					question.setOptionC(decodeBase64(cursor.getString(3)));
					question.setAnswer(decodeBase64(cursor.getString(4)));
					question.setImageId(cursor.getInt(5));
					questions.add(question);
				} while(cursor.moveToNext());
			}
			cursor.close();
		}
		return questions;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Deletes the file and reruns prepareDatabase, which finds it missing and copies the asset
		// again.
		if(newVersion > oldVersion) {
			File file = new File(dbPath);
			if(file.exists()) {
				file.delete();
				try {
					prepareDatabase();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	@Override
	public synchronized void close() {
		// db from openDatabase is a separate handle from the helper's own, so both are closed.
		if(db != null) {
			db.close();
		}
		super.close();
	}

}
