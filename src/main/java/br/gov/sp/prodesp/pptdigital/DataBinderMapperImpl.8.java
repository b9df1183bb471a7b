package br.gov.sp.prodesp.pptdigital;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Table mapping binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Capacity 128 equals the number of entries (ids 0 to 127), so filling the table never makes
     * the SparseArray grow. Adding an id means raising this figure too, or the array will grow
     * once on its own. A lookup of an id that is not in the table returns null from
     * SparseArray.get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(128);

    static {
      // Keys go in ascending order, so each put lands at the end of the SparseArray's sorted keys
      // and nothing is shifted. Putting an id that is already present replaces its name, so ids
      // must stay unique.
      sKeys.put(0, "_all");
      // After "_all" at 0, names are in alphabetical order with ids in step. A new name placed in
      // the middle moves every id after it by one.
      sKeys.put(1, "actionWhite");
      sKeys.put(2, "addCalendar");
      sKeys.put(3, "addDependents");
      sKeys.put(4, "addWallet");
      sKeys.put(5, "address");
      sKeys.put(6, "addressLine");
      sKeys.put(7, "agendaItem");
      sKeys.put(8, "agendarItem");
      sKeys.put(9, "allow");
      sKeys.put(10, "amountText");
      sKeys.put(11, "anotherVehicle");
      sKeys.put(12, "avancar");
      sKeys.put(13, "avance");
      sKeys.put(14, "back");
      sKeys.put(15, "backHome");
      sKeys.put(16, "backInitial");
      sKeys.put(17, "bonds");
      sKeys.put(18, "cancel");
      sKeys.put(19, "categories");
      sKeys.put(20, "category");
      sKeys.put(21, "changeLanguage");
      sKeys.put(22, "chooseExternalClinic");
      sKeys.put(23, "chooseInternalClinic");
      sKeys.put(24, "close");
      sKeys.put(25, "comoChegar");
      sKeys.put(26, "conclude");
      sKeys.put(27, "confirm");
      sKeys.put(28, "consent");
      sKeys.put(29, "continuar");
      sKeys.put(30, "copyCode");
      sKeys.put(31, "data");
      sKeys.put(32, "debit");
      sKeys.put(33, "debts");
      sKeys.put(34, "delete");
      sKeys.put(35, "dependents");
      sKeys.put(36, "detail");
      sKeys.put(37, "downloadDocument");
      sKeys.put(38, "editAccount");
      sKeys.put(39, "editPix");
      sKeys.put(40, "enableAll");
      sKeys.put(41, "endProcess");
      sKeys.put(42, "errorMessage");
      sKeys.put(43, "errorTitle");
      sKeys.put(44, "expandQrCode");
      sKeys.put(45, "extract");
      sKeys.put(46, "faceValidation");
      sKeys.put(47, "filterDates");
      sKeys.put(48, "filterTypes");
      sKeys.put(49, "find_code");
      sKeys.put(50, "finish");
      sKeys.put(51, "followUp");
      sKeys.put(52, "generate");
      sKeys.put(53, "generateAgain");
      sKeys.put(54, "getScheduleClick");
      sKeys.put(55, "goToGovBR");
      sKeys.put(56, "goToOrgan");
      sKeys.put(57, "goToSearch");
      sKeys.put(58, "goToSign");
      sKeys.put(59, "history");
      sKeys.put(60, "isActive");
      sKeys.put(61, "isCompleted");
      sKeys.put(62, "isDependent");
      sKeys.put(63, "isRescue");
      sKeys.put(64, "itemClick");
      sKeys.put(65, "message");
      sKeys.put(66, "newScheduleClick");
      sKeys.put(67, "nomeComprador");
      sKeys.put(68, "openAlertRG");
      sKeys.put(69, "openButton");
      sKeys.put(70, "openCamera");
      sKeys.put(71, "openExtract");
      sKeys.put(72, "openGallery");
      sKeys.put(73, "openMap");
      sKeys.put(74, "openPartners");
      sKeys.put(75, "openPix");
      sKeys.put(76, "openPolicies");
      sKeys.put(77, "openResume");
      sKeys.put(78, "openSign");
      sKeys.put(79, "openSite");
      sKeys.put(80, "openTypeAddressFlow");
      sKeys.put(81, "openURL");
      sKeys.put(82, "openUnvailableInfo");
      sKeys.put(83, "openWalletDocuments");
      sKeys.put(84, "openWalletMenu");
      sKeys.put(85, "option");
      sKeys.put(86, "parcel");
      sKeys.put(87, "pay");
      sKeys.put(88, "payment");
      sKeys.put(89, "refazer");
      sKeys.put(90, "regulationOncology");
      sKeys.put(91, "repetir");
      sKeys.put(92, "request");
      sKeys.put(93, "rescue");
      sKeys.put(94, "rescueAll");
      sKeys.put(95, "rescueByAccount");
      sKeys.put(96, "rescueByPix");
      sKeys.put(97, "resend");
      sKeys.put(98, "response");
      sKeys.put(99, "scan");
      sKeys.put(100, "scheduleItem");
      sKeys.put(101, "scheduleLocation");
      sKeys.put(102, "scheduleRequest");
      sKeys.put(103, "scheduleService");
      sKeys.put(104, "schedulteTime");
      sKeys.put(105, "search");
      sKeys.put(106, "searchAddress");
      sKeys.put(107, "searchClick");
      sKeys.put(108, "selos");
      sKeys.put(109, "service");
      sKeys.put(110, "share");
      sKeys.put(111, "showTooltip");
      sKeys.put(112, "showTutorial");
      sKeys.put(113, "solicitacaoAgendamento");
      sKeys.put(114, "stage");
      sKeys.put(115, "startService");
      sKeys.put(116, "stepNumber");
      sKeys.put(117, "tax");
      sKeys.put(118, "title");
      sKeys.put(119, "total");
      sKeys.put(120, "totalAmount");
      sKeys.put(121, "tryAgain");
      sKeys.put(122, "type");
      sKeys.put(123, "usar");
      sKeys.put(124, "validate");
      sKeys.put(125, "vehicle");
      sKeys.put(126, "voltar");
      sKeys.put(127, "walletMenu");
    }
  }

}
