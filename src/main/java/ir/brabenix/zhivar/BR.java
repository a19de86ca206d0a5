/*
 * Maps 84 names to distinct int constants, 0 through 83, so other code can refer to each name by a
 * small fixed number. The names are listed in ascending character-code order, and each value is
 * one more than the one before, so each value is the name's position in that sorted list.
 */
package ir.brabenix.zhivar;

public class BR {
  /**
   * _all sorts first because '_' has a lower character code than any lowercase letter, so it takes
   * 0. These are static final compile-time constants, so their values are inlined into every class
   * that reads them, and changing one requires recompiling those classes.
   */
  public static final int _all = 0;

  public static final int allowClose = 1;

  public static final int allowedCalorie = 2;

  public static final int attachEnable = 3;

  public static final int birthDate = 4;

  public static final int caloriesBurned = 5;

  public static final int caloriesReceived = 6;

  public static final int checkedImage = 7;

  public static final int checkingDiscountCode = 8;

  public static final int coinCount = 9;

  public static final int coinName = 10;

  public static final int comment = 11;

  public static final int content = 12;

  public static final int cost = 13;

  public static final int endLoading = 14;

  public static final int extremelyObese = 15;

  public static final int factor = 16;

  public static final int factorsAdapter = 17;

  public static final int fetchResult = 18;

  public static final int file = 19;

  public static final int fileEnable = 20;

  public static final int formMakerAdapter = 21;

  public static final int hasFinger = 22;

  public static final int height = 23;

  public static final int isLoading = 24;

  public static final int item = 25;

  public static final int liked = 26;

  public static final int loading = 27;

  public static final int loadingMore = 28;

  /**
   * mChatMessageAdapter comes before masterAdapter because uppercase 'C' (67) sorts below
   * lowercase 'a' (97). Inserting a new name anywhere in the list shifts every later value up by
   * one.
   */
  public static final int mChatMessageAdapter = 29;

  public static final int masterAdapter = 30;

  public static final int message = 31;

  public static final int networkProblem = 32;

  public static final int newMessageCount = 33;

  public static final int noContent = 34;

  public static final int normal = 35;

  public static final int obese = 36;

  public static final int overweight = 37;

  public static final int pbLoading = 38;

  public static final int percentage = 39;

  public static final int photoEnable = 40;

  public static final int price = 41;

  public static final int product = 42;

  public static final int program = 43;

  public static final int questionTitle = 44;

  public static final int radioButton = 45;

  public static final int receiptCartAdapter = 46;

  public static final int recyclerData = 47;

  public static final int redirectingToPayment = 48;

  public static final int reply = 49;

  public static final int request = 50;

  public static final int ribbonColor = 51;

  public static final int scorePayEnable = 52;

  /**
   * score_name follows scorePayEnable because 'P' (80) is below '_' (95), and it precedes
   * score_to_pay because 'n' is below 't'.
   */
  public static final int score_name = 53;

  public static final int score_to_pay = 54;

  public static final int searchSelectAdapter = 55;

  public static final int sending = 56;

  public static final int setPassLock = 57;

  public static final int shoppingAdapter = 58;

  public static final int showClose = 59;

  public static final int showCover = 60;

  public static final int showDiscount = 61;

  public static final int showLoadMore = 62;

  public static final int showMoreOption = 63;

  public static final int showNewData = 64;

  public static final int showNewMessageCnt = 65;

  public static final int showNewTvMessage = 66;

  public static final int showSendBtn = 67;

  public static final int showSignedUI = 68;

  public static final int student = 69;

  public static final int survey = 70;

  public static final int threeDaysAgo = 71;

  public static final int tile = 72;

  public static final int tileData = 73;

  public static final int today = 74;

  public static final int total_score_to_money = 75;

  public static final int twoDaysAgo = 76;

  public static final int underweight = 77;

  public static final int usedCalorie = 78;

  public static final int videoEnable = 79;

  public static final int viewModel = 80;

  public static final int voiceEnable = 81;

  public static final int weight = 82;

  /**
   * yesterday is last in the sorted order, so it gets the highest value, 83. Every value is
   * distinct, so any two of them can serve as separate switch case labels.
   */
  public static final int yesterday = 83;
}
