/*
 * Reads the choices in an advanced search panel and turns them into plain values: booleans for
 * checkboxes and fixed string keys for radio groups. Each getter looks up its widget by resource
 * id inside the passed panel view on every call. Nothing is cached, so the panel may be rebuilt
 * between calls. toggleGroup flips the panel's visibility and animates the options menu found
 * inside it. The getters need no particular call order.
 */
package br.brasanix.restaura.busca;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import br.brasanix.restaura.R;
import br.brasanix.restaura.informacoes.AnimFx;

/**
 * Helpers to read the advanced search options.
 */
class buscaAvancadaHelper {

  /**
   * The private constructor keeps the class a holder of static helpers only.
   */
  private buscaAvancadaHelper() {}

  /**
   * Toggle the visibility of the advanced search view and slide its options menu up or down.
   * @param buscaAvancada The advanced search view.
   */
  static void toggleGroup(View buscaAvancada) {
    // The menu is looked up before the branch so both animations act on the same child of the
    // panel; a missing id would make the getContext call below throw.
    final View menuOpcoes = buscaAvancada.findViewById(R.id.root_menu_opcoes);

    // isShown is false when any ancestor is hidden too, so a panel already set VISIBLE under a
    // hidden parent takes the show branch again.
    if (buscaAvancada.isShown()) {
      buscaAvancada.setVisibility(View.GONE);
      AnimFx.slide_up(menuOpcoes.getContext(), menuOpcoes);
    } else {
      buscaAvancada.setVisibility(View.VISIBLE);
      AnimFx.slide_down(menuOpcoes.getContext(), menuOpcoes);
    }
  }

  /**
   * Returns the filter {@link Button}.
   * @param buscaAvancada The advanced search view.
   */
  static Button btnFiltrar(View buscaAvancada) {
    return buscaAvancada.findViewById(R.id.button_filtrar);
  }

  /**
   * Reads the checkbox state directly; an unchecked box yields false.
   */
  static boolean getFbn(View buscaAvancada) {
    return ((CheckBox) buscaAvancada.findViewById(R.id.checkbox_fbn)).isChecked();
  }

  static String getDrenagem(View buscaAvancada) {
    int drenagemId = ((RadioGroup) buscaAvancada
        .findViewById(R.id.radio_group_drenagem))
        .getCheckedRadioButtonId();
    // getCheckedRadioButtonId returns -1 when nothing is selected, which falls to the default case
    // and gives the empty string.
    switch (drenagemId) {
      case R.id.radio_mal_drenado:
        return "mal_drenado";
      case R.id.radio_alagamento:
        return "sujeito_alagamento";
      case R.id.radio_bem_drenado:
        return "bem_drenado";
      case R.id.radio_moderadamente_drenado:
        return "moderadamente_drenado";
      default:
        return "";
    }
  }

  /**
   * Follows the same pattern as getDrenagem: the checked radio id is mapped to a key, for example
   * radio_marinha gives "vegetacao_influencia_marinha".
   */
  static String getTipoFloresta(View buscaAvancada) {
    int florestaId = ((RadioGroup) buscaAvancada
        .findViewById(R.id.radio_group_fitofisonomia))
        .getCheckedRadioButtonId();
    switch (florestaId) {
      case R.id.radio_estacional_decidual:
        return "floresta_estacional_decidual";
      case R.id.radio_estacional_semideci:
        return "floresta_estacional_semidecidual";
      case R.id.radio_rupestres:
        return "campos_rupestres";
      case R.id.radio_fluviomarinha:
        return "vegetacao_influencia_fluviomarinha";
      case R.id.radio_marinha:
        return "vegetacao_influencia_marinha";
      case R.id.radio_ombrofila_densa:
        return "floresta_ombrofila_densa";
      case R.id.radio_ombrofila_mista:
        return "floresta_ombrofila_mista";
      default:
        return "";
    }
  }

  /**
   * Reads checkbox_tol_sombra the same way getFbn reads its box.
   */
  static boolean getTolSombra(View buscaAvancada) {
    return ((CheckBox) buscaAvancada.findViewById(R.id.checkbox_tol_sombra)).isChecked();
  }

  /**
   * Unlike the other mappers, the keys returned here start with a capital letter.
   */
  static String getOcupacao(View buscaAvancada) {
    int ocupacaoId = ((RadioGroup) buscaAvancada
        .findViewById(R.id.radio_group_ocupacao))
        .getCheckedRadioButtonId();
    switch(ocupacaoId) {
      case R.id.radio_diversidade:
        return "Diversidade";
      case R.id.radio_recobrimento:
        return "Recobrimento";
      default:
        return "";
    }
  }

  /**
   * Each selected button maps to a key with the "uso_" prefix; an unselected group returns the
   * empty string, as in the other mappers.
   */
  static String getUso(View buscaAvancada) {
    int usoId = ((RadioGroup) buscaAvancada.findViewById(R.id.radio_group_uso))
        .getCheckedRadioButtonId();
    switch (usoId) {
      case R.id.radio_alimentacao:
        return "uso_alimentacao";
      case R.id.radio_aromatica:
        return "uso_aromatico";
      case R.id.radio_artesanato:
        return "uso_artesanato";
      case R.id.radio_cond:
        return "uso_cond";
      case R.id.radio_cort:
        return "uso_cort";
      case R.id.radio_cosmetico:
        return "uso_cosmetico";
      case R.id.radio_fibras:
        return "uso_fibras";
      case R.id.radio_forragem:
        return "uso_forragem";
      case R.id.radio_latex:
        return "uso_latex";
      case R.id.radio_madeira:
        return "uso_madeira";
      case R.id.radio_medicinal:
        return "uso_medicinal";
      case R.id.radio_melifera:
        return "uso_melifera";
      case R.id.radio_oleo:
        return "uso_oleo";
      case R.id.radio_ornamental:
        return "uso_ornamental";
      case R.id.radio_rad:
        return "uso_rad";
      case R.id.radio_resina:
        return "uso_resina";
      case R.id.radio_tanino:
        return "uso_tanino";
      case R.id.radio_tintura:
        return "uso_tintura";
      case R.id.radio_toxica:
        return "uso_toxico";
      default:
        return "";
    }
  }
}
