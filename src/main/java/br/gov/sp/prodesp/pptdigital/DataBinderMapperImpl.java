package br.gov.sp.prodesp.pptdigital;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps data binding layout identifiers to the small integer codes below, for use by the androidx
 * DataBinderMapper machinery. Each layout needs exactly one code here, and the codes are kept
 * distinct so that one integer never stands for two layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0. SparseIntArray.get(key) returns 0 for a key it does not hold, so a
   * code of 0 could not be told apart from a failed lookup. A new code must never be 0.
   */
  private static final int LAYOUT_ACTIVITYADDEMAIL = 1;

  /**
   * The numbering runs in steps of one with no gaps, from 1 here to 254 at the end. The largest
   * code therefore also equals the number of layouts mapped, which the lookup's initial capacity
   * relies on.
   */
  private static final int LAYOUT_ACTIVITYADDPHOTOS = 2;

  private static final int LAYOUT_ACTIVITYADICIONARDEPENDENTS = 3;

  private static final int LAYOUT_ACTIVITYAGENDARPRODESP = 4;

  private static final int LAYOUT_ACTIVITYALLOWCAMERA = 5;

  private static final int LAYOUT_ACTIVITYALLOWLOCATION = 6;

  private static final int LAYOUT_ACTIVITYALLOWSTORAGE = 7;

  private static final int LAYOUT_ACTIVITYALTERACAODADOSCOMPRADOR = 8;

  private static final int LAYOUT_ACTIVITYALTERACAOENDERECO = 9;

  private static final int LAYOUT_ACTIVITYANOTHERVEHICLE = 10;

  private static final int LAYOUT_ACTIVITYASSDOC = 11;

  private static final int LAYOUT_ACTIVITYATENDLIBRAS = 12;

  private static final int LAYOUT_ACTIVITYAUTHORIZATION = 13;

  private static final int LAYOUT_ACTIVITYBANKACCOUNTFORM = 14;

  private static final int LAYOUT_ACTIVITYBANKDETAILS = 15;

  private static final int LAYOUT_ACTIVITYBONDS = 16;

  private static final int LAYOUT_ACTIVITYBUSCA = 17;

  private static final int LAYOUT_ACTIVITYBUSCARPROXIMO = 18;

  private static final int LAYOUT_ACTIVITYCADASTROMAMOGRAFIA = 19;

  private static final int LAYOUT_ACTIVITYCAIXAPOSTALAGENDAMENTOCANCELADO = 20;

  private static final int LAYOUT_ACTIVITYCARTEIRA = 21;

  private static final int LAYOUT_ACTIVITYCARTEIRAFUNCIONAL = 22;

  private static final int LAYOUT_ACTIVITYCARTEIRAFUNCIONALAVISOTIRARFOTO = 23;

  private static final int LAYOUT_ACTIVITYCARTEIRAFUNCIONALESTADUAL = 24;

  private static final int LAYOUT_ACTIVITYCARTEIRALISTACIPTEA = 25;

  private static final int LAYOUT_ACTIVITYCARTEIRINHAALUNO = 26;

  private static final int LAYOUT_ACTIVITYCARTEIRINHAIAMP = 27;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 28;

  private static final int LAYOUT_ACTIVITYCHOOSEVEHICLE = 29;

  private static final int LAYOUT_ACTIVITYCOMPRAVEICULO = 30;

  private static final int LAYOUT_ACTIVITYCOMPROVANTEVACINACAO = 31;

  private static final int LAYOUT_ACTIVITYCONCLUSAO = 32;

  private static final int LAYOUT_ACTIVITYCONFAGENDAMENTO = 33;

  private static final int LAYOUT_ACTIVITYCONFVISTORIA = 34;

  private static final int LAYOUT_ACTIVITYCONFERIRDADOS = 35;

  private static final int LAYOUT_ACTIVITYCONFIGS = 36;

  private static final int LAYOUT_ACTIVITYCONFIRMTRANSFER = 37;

  private static final int LAYOUT_ACTIVITYCONFIRMADADOSCIN = 38;

  private static final int LAYOUT_ACTIVITYCONFIRMACAO = 39;

  private static final int LAYOUT_ACTIVITYCONFIRMARASSINATURA = 40;

  private static final int LAYOUT_ACTIVITYCONFIRMEAGENDAMENTO = 41;

  private static final int LAYOUT_ACTIVITYCONSULTAAGENDAMENTO = 42;

  private static final int LAYOUT_ACTIVITYCONSULTAAGENDAMENTOS = 43;

  private static final int LAYOUT_ACTIVITYDADOSCOMPRADOR = 44;

  private static final int LAYOUT_ACTIVITYDADOSPAGAMENTO = 45;

  private static final int LAYOUT_ACTIVITYDADOSVEICULO = 46;

  private static final int LAYOUT_ACTIVITYDATAAGENDAMENTO = 47;

  private static final int LAYOUT_ACTIVITYDECLARACAOENDERECO = 48;

  private static final int LAYOUT_ACTIVITYDEPENDENTSFORM = 49;

  private static final int LAYOUT_ACTIVITYDETAILSDEBITSPARCEL = 50;

  private static final int LAYOUT_ACTIVITYDETAILSLICENSINGCOAST = 51;

  private static final int LAYOUT_ACTIVITYDETAILSSERVICES = 52;

  private static final int LAYOUT_ACTIVITYDETALHECONSULTAAGENDAMENTO = 53;

  private static final int LAYOUT_ACTIVITYDETALHEHISTORICO = 54;

  private static final int LAYOUT_ACTIVITYDISABLEGPS = 55;

  private static final int LAYOUT_ACTIVITYEMPTYCONSENTS = 56;

  private static final int LAYOUT_ACTIVITYENABLEPARTNERS = 57;

  private static final int LAYOUT_ACTIVITYERROBIOMETRIA = 58;

  private static final int LAYOUT_ACTIVITYERROENOTARIADO = 59;

  private static final int LAYOUT_ACTIVITYERROFUNCTIONALCARD = 60;

  private static final int LAYOUT_ACTIVITYERROPLACA = 61;

  private static final int LAYOUT_ACTIVITYERRORECAD = 62;

  private static final int LAYOUT_ACTIVITYERRORESTRICAO = 63;

  private static final int LAYOUT_ACTIVITYERRORCERTIFIEDVACCINATION = 64;

  private static final int LAYOUT_ACTIVITYERRORCIN = 65;

  private static final int LAYOUT_ACTIVITYERRORPAYMENTPIX = 66;

  private static final int LAYOUT_ACTIVITYERRORSCHEDULEBLOCKED = 67;

  private static final int LAYOUT_ACTIVITYERRORSCHEDULEEXISTENT = 68;

  private static final int LAYOUT_ACTIVITYERRORSCHEDULELIMIT = 69;

  private static final int LAYOUT_ACTIVITYERRORSCREENLICENSING = 70;

  private static final int LAYOUT_ACTIVITYERRORSCREENWALLET = 71;

  private static final int LAYOUT_ACTIVITYESCPRESTPAGAMENTO = 72;

  private static final int LAYOUT_ACTIVITYESPERATRANSPLANTE = 73;

  private static final int LAYOUT_ACTIVITYEXIGENCIASMAMOGRAFIA = 74;

  private static final int LAYOUT_ACTIVITYEXTRACTAPIACCESS = 75;

  private static final int LAYOUT_ACTIVITYEXTRACTWALLET = 76;

  private static final int LAYOUT_ACTIVITYFACIALDETECTORWALLET = 77;

  private static final int LAYOUT_ACTIVITYFOLLOWUPDETAILS = 78;

  private static final int LAYOUT_ACTIVITYFOLLOWUPLIST = 79;

  private static final int LAYOUT_ACTIVITYFOTOCARTEIRAFUNCIONALENVIAR = 80;

  private static final int LAYOUT_ACTIVITYFREQUENCIA = 81;

  private static final int LAYOUT_ACTIVITYGENERATEDOCUMENT = 82;

  private static final int LAYOUT_ACTIVITYHEALTHQUIZZ = 83;

  private static final int LAYOUT_ACTIVITYHEALTHQUIZZSUMMARY = 84;

  private static final int LAYOUT_ACTIVITYHEALTHSERVICES = 85;

  private static final int LAYOUT_ACTIVITYHEALTHSERVICESLOCATION = 86;

  private static final int LAYOUT_ACTIVITYHEALTHSERVICESLOCATIONLIST = 87;

  private static final int LAYOUT_ACTIVITYHEPATITERETBC = 88;

  private static final int LAYOUT_ACTIVITYHEPATITERETMEDBCADVICE = 89;

  private static final int LAYOUT_ACTIVITYHOMECIN = 90;

  private static final int LAYOUT_ACTIVITYHOMEMAMOGRAFIA = 91;

  private static final int LAYOUT_ACTIVITYHOMERECAD = 92;

  private static final int LAYOUT_ACTIVITYHOMETRANSF = 93;

  private static final int LAYOUT_ACTIVITYHOMETRANSFCOMPRADOR = 94;

  private static final int LAYOUT_ACTIVITYHORARIOAGENDAMENTO = 95;

  private static final int LAYOUT_ACTIVITYINFORMARDATA = 96;

  private static final int LAYOUT_ACTIVITYINFORMARTELEFONE = 97;

  private static final int LAYOUT_ACTIVITYINICIARPAGAMENTO = 98;

  private static final int LAYOUT_ACTIVITYINTENVENDAPRESEN = 99;

  private static final int LAYOUT_ACTIVITYLISTACARTALUNO = 100;

  private static final int LAYOUT_ACTIVITYLISTACARTIAMP = 101;

  private static final int LAYOUT_ACTIVITYLISTADOC = 102;

  private static final int LAYOUT_ACTIVITYLISTALOCAISMAMOGRAFIA = 103;

  private static final int LAYOUT_ACTIVITYLOGIN = 104;

  private static final int LAYOUT_ACTIVITYLOGININFO = 105;

  private static final int LAYOUT_ACTIVITYLOWSEALWALLET = 106;

  private static final int LAYOUT_ACTIVITYMAIN = 107;

  private static final int LAYOUT_ACTIVITYNAOPOSSUISELO = 108;

  private static final int LAYOUT_ACTIVITYNOONCOLOGYREQUESTS = 109;

  private static final int LAYOUT_ACTIVITYNOTJOIN = 110;

  private static final int LAYOUT_ACTIVITYONBOARDING1 = 111;

  private static final int LAYOUT_ACTIVITYONBOARDING2 = 112;

  private static final int LAYOUT_ACTIVITYONBOARDING3 = 113;

  private static final int LAYOUT_ACTIVITYONCOLOGYREGULATIONLIST = 114;

  private static final int LAYOUT_ACTIVITYPAGAMENTO = 115;

  private static final int LAYOUT_ACTIVITYPAGAMENTOENOTARIADO = 116;

  private static final int LAYOUT_ACTIVITYPAYMENTPIXERROR = 117;

  private static final int LAYOUT_ACTIVITYPDF = 118;

  private static final int LAYOUT_ACTIVITYPDFCARTEIRA = 119;

  private static final int LAYOUT_ACTIVITYPDFTRANSF = 120;

  private static final int LAYOUT_ACTIVITYPENDENCIA = 121;

  private static final int LAYOUT_ACTIVITYPERFIL = 122;

  private static final int LAYOUT_ACTIVITYPIXAUTHMETHODS = 123;

  private static final int LAYOUT_ACTIVITYPIXKEYSTYPES = 124;

  private static final int LAYOUT_ACTIVITYPIXPAGAMENTO = 125;

  private static final int LAYOUT_ACTIVITYPIXPAYMENT = 126;

  private static final int LAYOUT_ACTIVITYPOSSUIINTENVENDA = 127;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 128;

  private static final int LAYOUT_ACTIVITYPROFILE = 129;

  private static final int LAYOUT_ACTIVITYPROVAVIDA = 130;

  private static final int LAYOUT_ACTIVITYPUSHCONFIG = 131;

  private static final int LAYOUT_ACTIVITYQRCODERREADER = 132;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRERESUMO = 133;

  private static final int LAYOUT_ACTIVITYRECFACIAL = 134;

  private static final int LAYOUT_ACTIVITYRECFACIALERRO = 135;

  private static final int LAYOUT_ACTIVITYRECFACIALSUCESSO = 136;

  private static final int LAYOUT_ACTIVITYREGISTER = 137;

  private static final int LAYOUT_ACTIVITYREGISTERBANKDETAILSTYPE = 138;

  private static final int LAYOUT_ACTIVITYRENEWCNHLOCATION = 139;

  private static final int LAYOUT_ACTIVITYRESCUEVALUES = 140;

  private static final int LAYOUT_ACTIVITYRESULTSENDPHOTO = 141;

  private static final int LAYOUT_ACTIVITYRESUMECONSENTS = 142;

  private static final int LAYOUT_ACTIVITYRESUMOPAGAMENTO = 143;

  private static final int LAYOUT_ACTIVITYSCHEDULEDETAILS = 144;

  private static final int LAYOUT_ACTIVITYSEARCH = 145;

  private static final int LAYOUT_ACTIVITYSELECIONARDEPENDENTES = 146;

  private static final int LAYOUT_ACTIVITYSELECIONARLOCALMAMOGRAFIA = 147;

  private static final int LAYOUT_ACTIVITYSELECIONEDATA = 148;

  private static final int LAYOUT_ACTIVITYSELECIONEHORA = 149;

  private static final int LAYOUT_ACTIVITYSELECIONELOCAL = 150;

  private static final int LAYOUT_ACTIVITYSELECIONEOPCAO = 151;

  private static final int LAYOUT_ACTIVITYSELECIONESERVICO = 152;

  private static final int LAYOUT_ACTIVITYSELECIONEVEICULO = 153;

  private static final int LAYOUT_ACTIVITYSELFIE = 154;

  private static final int LAYOUT_ACTIVITYSHOWDOCUMENTPDFACTIVITY = 155;

  private static final int LAYOUT_ACTIVITYSUBCATEGORIES = 156;

  private static final int LAYOUT_ACTIVITYSUCCESSKEYPIX = 157;

  private static final int LAYOUT_ACTIVITYSUCCESSPAYMENT = 158;

  private static final int LAYOUT_ACTIVITYSUCCESSREQUEST = 159;

  private static final int LAYOUT_ACTIVITYSUCCESSTRANSFER = 160;

  private static final int LAYOUT_ACTIVITYSUCCESSVALIDATIONCODEWALLET = 161;

  private static final int LAYOUT_ACTIVITYSUCESSOAGENDA = 162;

  private static final int LAYOUT_ACTIVITYSUCESSOAGENDAMENTO = 163;

  private static final int LAYOUT_ACTIVITYTESTE = 164;

  private static final int LAYOUT_ACTIVITYTRAFFICFINES = 165;

  private static final int LAYOUT_ACTIVITYTRAFFICFINESDETAIL = 166;

  private static final int LAYOUT_ACTIVITYTYPEADDRESSFLOW = 167;

  private static final int LAYOUT_ACTIVITYTYPECELLPHONETOPIX = 168;

  private static final int LAYOUT_ACTIVITYTYPECODERECEIVED = 169;

  private static final int LAYOUT_ACTIVITYTYPECPFWALLET = 170;

  private static final int LAYOUT_ACTIVITYTYPEEMAILTOPIX = 171;

  private static final int LAYOUT_ACTIVITYTYPEPIXKEY = 172;

  private static final int LAYOUT_ACTIVITYVACINACAOCOVIDMENU = 173;

  private static final int LAYOUT_ACTIVITYVALIDADORCARTEIRINHA = 174;

  private static final int LAYOUT_ACTIVITYVALIDADORCARTEIRINHADIGITAR = 175;

  private static final int LAYOUT_ACTIVITYVALIDADORCARTEIRINHARESPONSE = 176;

  private static final int LAYOUT_ACTIVITYVALIDADORCARTEIRINHARESULT = 177;

  private static final int LAYOUT_ACTIVITYVIEWPHOTO = 178;

  private static final int LAYOUT_ACTIVITYVISTORIA = 179;

  private static final int LAYOUT_ACTIVITYWAITINGLISTINFO = 180;

  private static final int LAYOUT_ACTIVITYWALLET = 181;

  private static final int LAYOUT_ACTIVITYWALLETDATAMENU = 182;

  private static final int LAYOUT_ACTIVITYWEBVIEWRAW = 183;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 184;

  /**
   * Item, dialog, fragment and view layouts continue the same sequence. Activity layouts get no
   * separate range, so a code alone does not show which kind of layout it refers to.
   */
  private static final int LAYOUT_AGENDAITEM = 185;

  private static final int LAYOUT_ALERTLIMITCANCEL = 186;

  private static final int LAYOUT_CALENDARIOADAPTER = 187;

  private static final int LAYOUT_CATEGORIESITEM = 188;

  private static final int LAYOUT_DIALOGBUILDER = 189;

  private static final int LAYOUT_FRAGCAIXAPOSTAL = 190;

  private static final int LAYOUT_FRAGMENTAGENDA = 191;

  private static final int LAYOUT_FRAGMENTCENSUSSEARCHRESULTS = 192;

  private static final int LAYOUT_FRAGMENTCINCONFIRMADADOS = 193;

  private static final int LAYOUT_FRAGMENTCINERRO = 194;

  private static final int LAYOUT_FRAGMENTDEPENDENTSCIN = 195;

  private static final int LAYOUT_FRAGMENTDETAILSREQUEST = 196;

  private static final int LAYOUT_FRAGMENTHISTORYREQUEST = 197;

  private static final int LAYOUT_FRAGMENTHOMENATIVE = 198;

  private static final int LAYOUT_FRAGMENTPESQUISA = 199;

  private static final int LAYOUT_FRAGMENTSELECIONARPESSOAS = 200;

  private static final int LAYOUT_FRAGMENTTUTORIALICENSING = 201;

  private static final int LAYOUT_FRAGMENTTUTORIALVALEDADOS = 202;

  private static final int LAYOUT_FRAGMENTVALEDADOS = 203;

  private static final int LAYOUT_HEADERCENSUS = 204;

  private static final int LAYOUT_IMAGEDIALOGBUILDER = 205;

  private static final int LAYOUT_ITEMADDPHOTO = 206;

  private static final int LAYOUT_ITEMBONDS = 207;

  private static final int LAYOUT_ITEMBONDSSTATE = 208;

  private static final int LAYOUT_ITEMCAIXAPOSTAL = 209;

  private static final int LAYOUT_ITEMCATEGORYLIST = 210;

  private static final int LAYOUT_ITEMCENSUS = 211;

  private static final int LAYOUT_ITEMCINDEPENDENTS = 212;

  private static final int LAYOUT_ITEMCIRCLESTEPVIEW = 213;

  private static final int LAYOUT_ITEMCONSENTS = 214;

  private static final int LAYOUT_ITEMDEBITDETAIL = 215;

  private static final int LAYOUT_ITEMDEBITPARCEL = 216;

  private static final int LAYOUT_ITEMDEBTSPAYMENT = 217;

  private static final int LAYOUT_ITEMDEPENDENTS = 218;

  private static final int LAYOUT_ITEMFINEPARCEL = 219;

  private static final int LAYOUT_ITEMFORMAPRESTACAOETAPA = 220;

  private static final int LAYOUT_ITEMHEALTHANSWER = 221;

  private static final int LAYOUT_ITEMHEALTHQUIZZCIGARETTE = 222;

  private static final int LAYOUT_ITEMHEPATITESRETBCALERT = 223;

  private static final int LAYOUT_ITEMHISTORYCIDADESP = 224;

  private static final int LAYOUT_ITEMLASTREQUESTCIDADES = 225;

  private static final int LAYOUT_ITEMLAW = 226;

  private static final int LAYOUT_ITEMLINE = 227;

  private static final int LAYOUT_ITEMRESUMECONSENT = 228;

  private static final int LAYOUT_ITEMSEARCHADDRESS = 229;

  private static final int LAYOUT_ITEMSERVICELIST = 230;

  private static final int LAYOUT_ITEMSERVICESTAGE = 231;

  private static final int LAYOUT_ITEMSTEP = 232;

  private static final int LAYOUT_ITEMTAXESSERVICE = 233;

  private static final int LAYOUT_ITEMVACINAOPTION = 234;

  private static final int LAYOUT_ITEMVEHICLELICENSING = 235;

  private static final int LAYOUT_ITEMWALLETMENU = 236;

  private static final int LAYOUT_MENUIMAGESOPTIONS = 237;

  private static final int LAYOUT_NOTIFICATIONDETAILFRAGMENT = 238;

  private static final int LAYOUT_PDFVIEWER = 239;

  private static final int LAYOUT_SCHEDULEITEM = 240;

  private static final int LAYOUT_SCHEDULELOCATIONITEM = 241;

  private static final int LAYOUT_SCHEDULESERVICEITEM = 242;

  private static final int LAYOUT_SCHEDULTETIMEITEM = 243;

  private static final int LAYOUT_VIEWCITYHEADER = 244;

  private static final int LAYOUT_VIEWCORNEATRANSPLANT = 245;

  private static final int LAYOUT_VIEWHEARTTRANSPLANT = 246;

  private static final int LAYOUT_VIEWKIDNEYTRANSPLANT = 247;

  private static final int LAYOUT_VIEWLIVERTRANSPLANT = 248;

  private static final int LAYOUT_VIEWLUNGTRANSPLANT = 249;

  private static final int LAYOUT_VIEWPANCREASKIDNEYTRANSPLANT = 250;

  private static final int LAYOUT_VIEWPANCREASTRANSPLANT = 251;

  private static final int LAYOUT_VIEWREDIRECTBUTTON = 252;

  private static final int LAYOUT_WALLETEXTRACTDATEITEM = 253;

  /**
   * This is the last and largest code. When a layout is added, give it 255, or renumber the
   * entries after its insertion point. Also raise the SparseIntArray capacity below to the new
   * count, so the two stay equal.
   */
  private static final int LAYOUT_WALLETEXTRACTITEM = 254;

  /**
   * Sized to 254, one slot per code above, so that filling it once per layout never has to
   * reallocate. The number is only an initial capacity: SparseIntArray grows past it, so a stale
   * size costs a copy, not a failure. Lookups use binary search over the sorted keys, and putting
   * an existing key again replaces its value instead of adding a second entry. A miss reads as 0,
   * which is why no code uses that value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(254);
}
