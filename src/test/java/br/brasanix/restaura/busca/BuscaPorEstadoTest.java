/*
 * Checks the search-by-state screen. Picking a state in the spinner shows a toast and lists that
 * state's species. The advanced panel narrows the list and adds a line to the toast, and every
 * spinner entry reaches the database without a query error.
 */
package br.brasanix.restaura.busca;

import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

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

public class BuscaPorEstadoTest extends TesteBase{

    private BuscaPorEstado busca;
    private ListView lista;

    @Before
    public void abreBusca(){
        busca = Robolectric.buildActivity(BuscaPorEstado.class).setup().get();
        lista = busca.findViewById(R.id.lista_plantas_por_estado);
    }

    /**
     * Selects the entry whose text matches exactly, leaving the selection unchanged for an unknown
     * name. The 50 ms of looper time lets whatever the selection posts, including its query, run.
     */
    private void escolhe(String estado){
        Spinner spinner = busca.findViewById(R.id.estados_do_brasil_spinner);
        for(int i = 0; i<spinner.getCount(); i++){
            if(spinner.getItemAtPosition(i).toString().equals(estado)){
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void listaAsEspeciesDoEstadoEscolhido(){
        // With nothing chosen yet, the screen already reports Acre, with an empty list and the
        // no-result notice visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("Ocorrências em Acre",ShadowToast.getTextOfLatestToast());
        assertEquals(0,lista.getAdapter().getCount());
        assertEquals(View.VISIBLE,busca.findViewById(R.id.nenhum_resultado_por_estado).getVisibility());

        escolhe("Rio Grande do Sul");
        assertEquals("Ocorrências em Rio Grande do Sul",ShadowToast.getTextOfLatestToast());
        // Rows come in scientific-name order.
        assertEquals(List.of("Araucaria angustifolia","Cecropia pachystachya","Cedrela fissilis",
                "Euterpe edulis","Inga vera","Schinus terebinthifolia"),nomesNaLista(lista));
        assertEquals(View.GONE,busca.findViewById(R.id.nenhum_resultado_por_estado).getVisibility());
        tocaEConfere(busca,lista,"Inga vera");
    }

    @Test
    public void filtroAvancadoNoEstado(){
        escolhe("São Paulo");
        View painel = busca.findViewById(R.id.menu_op_avanc_estado);
        busca.findViewById(R.id.ic_op_avancada_estado).performClick();
        assertTrue(painel.isShown());
        painel.findViewById(R.id.checkbox_tol_sombra).performClick();
        painel.findViewById(R.id.button_filtrar).performClick();
        assertFalse(painel.isShown());
        // The toast keeps the state line and adds the filter line after a newline.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("\nFiltro aplicado."));
        assertEquals(List.of("Euterpe edulis"),nomesNaLista(lista));
    }

    //Os 27 nomes do spinner chegam cada um a sua coluna, que soma as ocorrencias do banco
    @Test
    public void cadaEstadoDoSpinnerChegaASuaColuna(){
        // Each of the 27 entries is lower-cased and passed as the state. The test counts a logged
        // error starting with 'Query Exception' as a failure, so a name the query cannot use fails
        // here.
        String[] estados = busca.getResources().getStringArray(R.array.estados_array);
        assertEquals(27,estados.length);
        int ocorrencias = 0;
        for(String estado : estados){
            ocorrencias += banco().getDataByEstado(estado.toLowerCase(),false,"","",false,"","").size();
        }
        for(ShadowLog.LogItem item : ShadowLog.getLogs()){
            assertFalse(item.msg,item.type==Log.ERROR && item.msg.startsWith("Query Exception"));
        }
        //soma dos estados marcados de cada especie do grad.json
        assertEquals(6+22+13+15+17+13+8+14,ocorrencias);
        // An unknown state gives an empty list rather than an exception.
        assertTrue(banco().getDataByEstado("atlântida",false,"","",false,"","").isEmpty());
    }
}
