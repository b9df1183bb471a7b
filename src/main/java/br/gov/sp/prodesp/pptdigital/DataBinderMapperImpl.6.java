package br.gov.sp.prodesp.pptdigital;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentTutoriaLicensingBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentTutorialValeDadosBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentValeDadosBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.HeaderCensusBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ImageDialogBuilderBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemAddPhotoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemBondsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemBondsStateBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCaixaPostalBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCategoryListBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCensusBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCinDependentsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCircleStepViewBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemConsentsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemDebitDetailBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemDebitParcelBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemDebtsPaymentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemDependentsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemFineParcelBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemFormaPrestacaoEtapaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemHealthAnswerBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemHealthQuizzCigaretteBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemHepatitesRetBcAlertBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemHistoryCidadespBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemLastRequestCidadesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemLawBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemLineBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemResumeConsentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemSearchAddressBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemServiceListBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemServiceStageBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemStepBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemTaxesServiceBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemVacinaOptionBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemVehicleLicensingBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemWalletMenuBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.MenuImagesOptionsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.NotificationDetailFragmentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.PdfViewerBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ScheduleItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ScheduleLocationItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ScheduleServiceItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.SchedulteTimeItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewCityHeaderBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewCorneaTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewHeartTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewKidneyTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewLiverTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewLungTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewPancreasKidneyTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewPancreasTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewRedirectButtonBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.WalletExtractDateItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.WalletExtractItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout resource id to the binding class for that layout. The mapping goes through a dense
 * internal id from 1 to 254. Each internal id is checked against one exact view tag before its
 * binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds layout resource id to internal id. A key that is not present reads back as 0, so 0 means
   * "not handled by this mapper". The capacity of 254 matches the highest internal id used below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(254);

  /**
   * Handles internal ids 201 to 250, the fifth block of 50. An id outside that range matches no
   * case and gets null, not an exception.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 201: {
        // The tag must equal this string exactly, with case counted. Any other value throws below,
        // including a null tag, another layout's tag or a different numeric suffix, so the wrong
        // binding class is never built for a view.
        if ("layout/fragment_tutoria_licensing_0".equals(tag)) {
          return new FragmentTutoriaLicensingBindingImpl(component, view);
        }
        // Fails loudly rather than returning null, so a mismatched tag is not mistaken for an
        // unknown layout.
        throw new IllegalArgumentException("The tag for fragment_tutoria_licensing is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_tutorial_vale_dados_0".equals(tag)) {
          return new FragmentTutorialValeDadosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_vale_dados is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_vale_dados_0".equals(tag)) {
          return new FragmentValeDadosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vale_dados is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/header_census_0".equals(tag)) {
          return new HeaderCensusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_census is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/image_dialog_builder_0".equals(tag)) {
          return new ImageDialogBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_dialog_builder is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_add_photo_0".equals(tag)) {
          return new ItemAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_bonds_0".equals(tag)) {
          return new ItemBondsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonds is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_bonds_state_0".equals(tag)) {
          return new ItemBondsStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonds_state is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_caixa_postal_0".equals(tag)) {
          return new ItemCaixaPostalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_caixa_postal is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_category_list_0".equals(tag)) {
          return new ItemCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_census_0".equals(tag)) {
          return new ItemCensusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_census is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_cin_dependents_0".equals(tag)) {
          return new ItemCinDependentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cin_dependents is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_circle_step_view_0".equals(tag)) {
          return new ItemCircleStepViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_step_view is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_consents_0".equals(tag)) {
          return new ItemConsentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consents is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_debit_detail_0".equals(tag)) {
          return new ItemDebitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debit_detail is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_debit_parcel_0".equals(tag)) {
          return new ItemDebitParcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debit_parcel is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_debts_payment_0".equals(tag)) {
          return new ItemDebtsPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debts_payment is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_dependents_0".equals(tag)) {
          return new ItemDependentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dependents is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_fine_parcel_0".equals(tag)) {
          return new ItemFineParcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fine_parcel is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_forma_prestacao_etapa_0".equals(tag)) {
          return new ItemFormaPrestacaoEtapaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forma_prestacao_etapa is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_health_answer_0".equals(tag)) {
          return new ItemHealthAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_answer is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_health_quizz_cigarette_0".equals(tag)) {
          return new ItemHealthQuizzCigaretteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_quizz_cigarette is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_hepatites_ret_bc_alert_0".equals(tag)) {
          return new ItemHepatitesRetBcAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hepatites_ret_bc_alert is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_history_cidadesp_0".equals(tag)) {
          return new ItemHistoryCidadespBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_cidadesp is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_last_request_cidades_0".equals(tag)) {
          return new ItemLastRequestCidadesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_request_cidades is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_law_0".equals(tag)) {
          return new ItemLawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_law is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_line_0".equals(tag)) {
          return new ItemLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_resume_consent_0".equals(tag)) {
          return new ItemResumeConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resume_consent is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_search_address_0".equals(tag)) {
          return new ItemSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_service_list_0".equals(tag)) {
          return new ItemServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_service_stage_0".equals(tag)) {
          return new ItemServiceStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_stage is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_step_0".equals(tag)) {
          return new ItemStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_taxes_service_0".equals(tag)) {
          return new ItemTaxesServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taxes_service is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_vacina_option_0".equals(tag)) {
          return new ItemVacinaOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacina_option is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_vehicle_licensing_0".equals(tag)) {
          return new ItemVehicleLicensingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_licensing is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_wallet_menu_0".equals(tag)) {
          return new ItemWalletMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_menu is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/menu_images_options_0".equals(tag)) {
          return new MenuImagesOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_images_options is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/notification_detail_fragment_0".equals(tag)) {
          return new NotificationDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_fragment is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/pdf_viewer_0".equals(tag)) {
          return new PdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_viewer is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/schedule_item_0".equals(tag)) {
          return new ScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_item is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/schedule_location_item_0".equals(tag)) {
          return new ScheduleLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_location_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/schedule_service_item_0".equals(tag)) {
          return new ScheduleServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_service_item is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/schedulte_time_item_0".equals(tag)) {
          return new SchedulteTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedulte_time_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/view_city_header_0".equals(tag)) {
          return new ViewCityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_city_header is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/view_cornea_transplant_0".equals(tag)) {
          return new ViewCorneaTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cornea_transplant is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/view_heart_transplant_0".equals(tag)) {
          return new ViewHeartTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_heart_transplant is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/view_kidney_transplant_0".equals(tag)) {
          return new ViewKidneyTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_kidney_transplant is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/view_liver_transplant_0".equals(tag)) {
          return new ViewLiverTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_liver_transplant is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/view_lung_transplant_0".equals(tag)) {
          return new ViewLungTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lung_transplant is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/view_pancreas_kidney_transplant_0".equals(tag)) {
          return new ViewPancreasKidneyTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pancreas_kidney_transplant is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal id is not in 201 to 250.
    return null;
  }

  /**
   * Handles internal ids 251 to 254, the last and partly filled block. Ids 255 to 300 would also
   * route here and fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 251: {
        if ("layout/view_pancreas_transplant_0".equals(tag)) {
          return new ViewPancreasTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pancreas_transplant is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/view_redirect_button_0".equals(tag)) {
          return new ViewRedirectButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_redirect_button is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/wallet_extract_date_item_0".equals(tag)) {
          return new WalletExtractDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_extract_date_item is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/wallet_extract_item_0".equals(tag)) {
          return new WalletExtractItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_extract_item is invalid. Received: " + tag);
      }
    }
    // Reached for any id in this block above 254.
    return null;
  }

  /**
   * Single-root lookup. It returns null when the layout id is unknown to this mapper, and throws
   * when the layout is known but the view carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key. That is why the test below is "> 0" and not a
    // separate contains check.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read once and passed down, so every block method compares against the same
      // value.
      Object tag = view.getTag();
      // Checked before dispatch so the error is the same for every layout, whatever the block. A
      // null tag would also fail the equals check in the block methods, but only with a less
      // specific message.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50 per lookup method
      switch ((internalId - 1) / 50) {
        // Block index examples: id 1 and id 50 give 0, id 50 gives (49 / 50) = 0, id 51 gives 1,
        // id 250 gives (249 / 50) = 4, id 251 gives (250 / 50) = 5 and id 254 gives 5. Subtracting
        // 1 first keeps each multiple of 50 in the lower block. A block index above 5 matches no
        // case and returns null.
        case 0:  {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4:  {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        case 5:  {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root lookup. Only the first view is inspected. Every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layout id gives 0 here and skips the tag check entirely.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
        // A known layout whose first root has no tag throws instead of returning null. The tags of
        // the other views are not examined.
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout id. It returns 0, the same "not handled"
   * value used by the internal table, when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The value is kept boxed so a missing key can be told apart. Unboxing a null Integer directly
    // would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id to its name. Unlike getLayoutId, this applies no default value.
   * Whatever the lookup yields for an unknown id is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers that handle layouts this one does not. A new list is built on each call,
   * so callers may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvifen.bccfacelib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag string to layout id, read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(254);
  }
}
