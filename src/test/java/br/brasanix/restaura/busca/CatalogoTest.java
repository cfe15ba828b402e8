/*
 * Checks the catalogue screen: it lists all species, and a row opens its species. The search box
 * matches scientific or popular names, ignoring case and accents, and lists each species once. The
 * advanced panel narrows the list. Search results come from another thread, so pesquisa waits on
 * the adapter count before the test asserts.
 */
package br.brasanix.restaura.busca;

import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.brasanix.restaura.R;
import br.brasanix.restaura.bancoDeDados.TesteBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CatalogoTest extends TesteBase{

    private Catalogo catalogo;
    private ListView lista;
    private View painel;

    @Before
    public void abreCatalogo(){
        catalogo = Robolectric.buildActivity(Catalogo.class).setup().get();
        lista = catalogo.findViewById(R.id.lista_catalogo);
        painel = catalogo.findViewById(R.id.menu_op_avanc);
    }

    /**
     * Sets the text, then waits up to ten seconds for the adapter to hold the expected count. It
     * then runs 150 ms more of main-looper time so that posted updates, such as the notice, land.
     */
    private void pesquisa(String texto,int esperados){
        ((EditText) catalogo.findViewById(R.id.pesquisa_catalogo)).setText(texto);
        espera(() -> lista.getAdapter().getCount()==esperados);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    @Test
    public void listaTudoEPesquisaSemAcentoEAbreAEspecie(){
        // All eight species, in scientific-name order; row 0 is then bound alone to check its
        // other fields.
        assertEquals(List.of("Araucaria angustifolia","Cecropia pachystachya","Cedrela fissilis",
                "Euterpe edulis","Handroanthus impetiginosus","Inga vera","Paubrasilia echinata",
                "Schinus terebinthifolia"),nomesNaLista(lista));
        View linha = lista.getAdapter().getView(0,null,lista);
        assertEquals("araucária",((TextView) linha.findViewById(R.id.nomePopular)).getText().toString());
        assertEquals("Araucariaceae",((TextView) linha.findViewById(R.id.familia)).getText().toString());
        assertEquals("(Bertol.) Kuntze",((TextView) linha.findViewById(R.id.autor)).getText().toString());

        // 'jucara' has no accent or cedilla, yet it finds the species whose popular name is
        // palmito-juçara.
        pesquisa("jucara",1);
        assertEquals(List.of("Euterpe edulis"),nomesNaLista(lista));
        assertEquals(View.GONE,catalogo.findViewById(R.id.nenhum_resultado_catalogo).getVisibility());
        tocaEConfere(catalogo,lista,"Euterpe edulis");

        pesquisa("xyz",0);
        assertEquals(View.VISIBLE,catalogo.findViewById(R.id.nenhum_resultado_catalogo).getVisibility());
    }

    @Test
    public void pesquisaCasaNomeCientificoOuPopularSemRepetir(){
        // Upper case still matches. 'pau' fits both the scientific name Paubrasilia and the
        // popular name pau-brasil, but the species is listed once. 'ipe' is in no scientific name,
        // so it matches a popular name.
        pesquisa("INGA",1);
        assertEquals(List.of("Inga vera"),nomesNaLista(lista));
        pesquisa("pau",1);
        assertEquals(List.of("Paubrasilia echinata"),nomesNaLista(lista));
        pesquisa("ipe",1);
        assertEquals(List.of("Handroanthus impetiginosus"),nomesNaLista(lista));
        pesquisa("",TOTAL_ESPECIES);
    }

    @Test
    public void filtroAvancadoEstreitaALista(){
        catalogo.findViewById(R.id.ic_opcao_pesquisa_catalogo).performClick();
        assertTrue(painel.isShown());
        // One option per group; the button applies them together, hides the panel and shows a
        // toast.
        painel.findViewById(R.id.radio_mal_drenado).performClick();
        painel.findViewById(R.id.radio_recobrimento).performClick();
        painel.findViewById(R.id.radio_medicinal).performClick();
        painel.findViewById(R.id.button_filtrar).performClick();
        assertFalse(painel.isShown());
        assertEquals("Filtro aplicado.",ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Cecropia pachystachya","Schinus terebinthifolia"),nomesNaLista(lista));
        tocaEConfere(catalogo,lista,"Schinus terebinthifolia");
    }

    //Cada opcao do painel chega a uma coluna do banco e estreita a lista
    @Test
    public void cadaOpcaoDoPainelFiltraPorUmaColuna(){
        // Each option of the four radio groups is tried alone. It is checked, applied and expected
        // to drop the list below all species. It is then cleared, so the next pick starts from no
        // choice in that group.
        int[] grupos = {R.id.radio_group_drenagem,R.id.radio_group_fitofisonomia,
                R.id.radio_group_ocupacao,R.id.radio_group_uso};
        for(int grupo : grupos){
            ViewGroup opcoes = painel.findViewById(grupo);
            for(int i = 0; i<opcoes.getChildCount(); i++){
                opcoes.getChildAt(i).performClick();
                painel.findViewById(R.id.button_filtrar).performClick();
                // A short list alone does not prove the query ran, so the log is checked for query
                // errors at the end.
                assertTrue(lista.getAdapter().getCount()<TOTAL_ESPECIES);
                ((RadioGroup) opcoes).clearCheck();
            }
        }
        // All groups are cleared by now, so the checkbox filters alone.
        painel.findViewById(R.id.checkbox_fbn).performClick();
        painel.findViewById(R.id.button_filtrar).performClick();
        assertEquals(List.of("Inga vera"),nomesNaLista(lista));
        for(ShadowLog.LogItem item : ShadowLog.getLogs()){
            assertFalse(item.msg,item.type==Log.ERROR && item.msg.startsWith("Query Exception"));
        }
    }
}
