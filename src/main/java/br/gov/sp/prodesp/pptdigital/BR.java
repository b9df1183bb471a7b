/*
 * Integer ids, one per name, numbered from 0 up to 127 with no gaps. The names are sorted
 * case-sensitively by character code, and each value is the name's position in that order. _all
 * comes first because '_' sorts before any lowercase letter. Every value is distinct, so a value
 * maps back to exactly one name.
 */
package br.gov.sp.prodesp.pptdigital;

public class BR {
  public static final int _all = 0;

  public static final int actionWhite = 1;

  public static final int addCalendar = 2;

  public static final int addDependents = 3;

  public static final int addWallet = 4;

  public static final int address = 5;

  public static final int addressLine = 6;

  public static final int agendaItem = 7;

  public static final int agendarItem = 8;

  public static final int allow = 9;

  public static final int amountText = 10;

  public static final int anotherVehicle = 11;

  public static final int avancar = 12;

  public static final int avance = 13;

  /**
   * back, backHome and backInitial hold the consecutive ids 14 to 16; a name that is a prefix of
   * another sorts right before it, as total (119) does before totalAmount (120).
   */
  public static final int back = 14;

  public static final int backHome = 15;

  public static final int backInitial = 16;

  public static final int bonds = 17;

  public static final int cancel = 18;

  public static final int categories = 19;

  public static final int category = 20;

  public static final int changeLanguage = 21;

  public static final int chooseExternalClinic = 22;

  public static final int chooseInternalClinic = 23;

  public static final int close = 24;

  /**
   * Names in either language share one sequence and are placed by spelling alone, so comoChegar
   * (25) falls between close and conclude.
   */
  public static final int comoChegar = 25;

  public static final int conclude = 26;

  public static final int confirm = 27;

  public static final int consent = 28;

  public static final int continuar = 29;

  public static final int copyCode = 30;

  public static final int data = 31;

  public static final int debit = 32;

  public static final int debts = 33;

  public static final int delete = 34;

  public static final int dependents = 35;

  public static final int detail = 36;

  public static final int downloadDocument = 37;

  public static final int editAccount = 38;

  public static final int editPix = 39;

  public static final int enableAll = 40;

  public static final int endProcess = 41;

  public static final int errorMessage = 42;

  public static final int errorTitle = 43;

  public static final int expandQrCode = 44;

  public static final int extract = 45;

  public static final int faceValidation = 46;

  public static final int filterDates = 47;

  public static final int filterTypes = 48;

  /**
   * find_code sorts after filterTypes because, after the shared "fi", 'n' follows 'l'. The
   * underscore decides nothing here.
   */
  public static final int find_code = 49;

  public static final int finish = 50;

  public static final int followUp = 51;

  public static final int generate = 52;

  public static final int generateAgain = 53;

  public static final int getScheduleClick = 54;

  public static final int goToGovBR = 55;

  public static final int goToOrgan = 56;

  public static final int goToSearch = 57;

  public static final int goToSign = 58;

  public static final int history = 59;

  public static final int isActive = 60;

  public static final int isCompleted = 61;

  public static final int isDependent = 62;

  public static final int isRescue = 63;

  public static final int itemClick = 64;

  public static final int message = 65;

  public static final int newScheduleClick = 66;

  public static final int nomeComprador = 67;

  public static final int openAlertRG = 68;

  public static final int openButton = 69;

  public static final int openCamera = 70;

  public static final int openExtract = 71;

  public static final int openGallery = 72;

  public static final int openMap = 73;

  public static final int openPartners = 74;

  public static final int openPix = 75;

  public static final int openPolicies = 76;

  public static final int openResume = 77;

  public static final int openSign = 78;

  public static final int openSite = 79;

  public static final int openTypeAddressFlow = 80;

  /**
   * openURL (81) precedes openUnvailableInfo (82): after the shared "openU", 'R' has a lower code
   * than 'n', as every uppercase letter does against a lowercase one.
   */
  public static final int openURL = 81;

  public static final int openUnvailableInfo = 82;

  public static final int openWalletDocuments = 83;

  public static final int openWalletMenu = 84;

  public static final int option = 85;

  public static final int parcel = 86;

  public static final int pay = 87;

  public static final int payment = 88;

  public static final int refazer = 89;

  public static final int regulationOncology = 90;

  public static final int repetir = 91;

  public static final int request = 92;

  public static final int rescue = 93;

  public static final int rescueAll = 94;

  public static final int rescueByAccount = 95;

  public static final int rescueByPix = 96;

  public static final int resend = 97;

  public static final int response = 98;

  public static final int scan = 99;

  public static final int scheduleItem = 100;

  public static final int scheduleLocation = 101;

  public static final int scheduleRequest = 102;

  public static final int scheduleService = 103;

  /**
   * schedulteTime follows scheduleService because 't' comes after 'e' once "schedul" matches, and
   * it precedes search because "sc" sorts before "se".
   */
  public static final int schedulteTime = 104;

  public static final int search = 105;

  public static final int searchAddress = 106;

  public static final int searchClick = 107;

  public static final int selos = 108;

  public static final int service = 109;

  public static final int share = 110;

  public static final int showTooltip = 111;

  public static final int showTutorial = 112;

  public static final int solicitacaoAgendamento = 113;

  public static final int stage = 114;

  public static final int startService = 115;

  public static final int stepNumber = 116;

  /**
   * tax (117), title (118) and total (119) are ordered by their second character: 'a', then 'i',
   * then 'o'.
   */
  public static final int tax = 117;

  public static final int title = 118;

  public static final int total = 119;

  public static final int totalAmount = 120;

  public static final int tryAgain = 121;

  public static final int type = 122;

  public static final int usar = 123;

  public static final int validate = 124;

  public static final int vehicle = 125;

  public static final int voltar = 126;

  /**
   * walletMenu holds the highest value, 127, which makes 128 names counting _all.
   */
  public static final int walletMenu = 127;
}
