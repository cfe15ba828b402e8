/*
 * Before each test it builds the splash screen and checks that all species are in the database.
 * The helpers then query through a new helper on each call, map scientific names to database ids,
 * open a detail screen by id, read list rows through the adapter and tap a row to check the detail
 * intent. Subclasses inherit the Robolectric runner from here.
 */
package br.brasanix.restaura.bancoDeDados;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import br.brasanix.restaura.R;
import br.brasanix.restaura.SplashScreen;
import br.brasanix.restaura.informacoes.MaisInformacoes;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/* ---------------------------------------------------------------------------*
 *   Base dos testes: abre a SplashScreen, que ja deixa o banco criado com    *
 *   todas as linhas do grad.json                                             *
 * --------------------------------------------------------------------------*/
@RunWith(RobolectricTestRunner.class)
public abstract class TesteBase{

    /**
     * Number of species in the seeded data; the count checks here and in subclasses rely on it.
     */
    protected static final int TOTAL_ESPECIES = 8;

    /**
     * Kept so subclasses can read the splash's started intents or delete the database through it.
     */
    protected Activity splash;

    @Before
    public void carregaDados(){
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(TOTAL_ESPECIES,todas().size());
    }

    protected static DadosOpenHelper banco(){
        return new DadosOpenHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * false and empty strings turn every filter off, so this returns all species.
     */
    protected static ArrayList<ModeloDdado> todas(){
        return banco().getAllData(false,"","",false,"","");
    }

    protected static List<String> nomes(List<ModeloDdado> especies){
        List<String> nomes = new ArrayList<>();
        for(ModeloDdado especie : especies){
            nomes.add(especie.getNomeCientifico());
        }
        return nomes;
    }

    //Espera uma condicao que depende de outra thread, rodando o looper principal
    protected static void espera(BooleanSupplier condicao){
        // Ten-second cap: the assert fails with 'tempo esgotado' rather than looping forever. Each
        // pass runs the queued main-looper tasks, which may hold the other thread's results, then
        // sleeps 10 ms.
        long limite = System.currentTimeMillis()+10000;
        while(!condicao.getAsBoolean()){
            assertTrue("tempo esgotado",System.currentTimeMillis()<limite);
            shadowOf(Looper.getMainLooper()).idle();
            try{
                Thread.sleep(10);
            }catch(InterruptedException e){
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Linear search over all species, so tests never hard-code ids; an absent name fails the test
     * with that name.
     */
    protected static int idDe(String nomeCientifico){
        for(ModeloDdado especie : todas()){
            if(especie.getNomeCientifico().equals(nomeCientifico)){
                return especie.getId();
            }
        }
        throw new AssertionError("especie ausente: "+nomeCientifico);
    }

    protected static <T extends Activity> T abreEspecie(Class<T> tipo,String nomeCientifico){
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),tipo);
        // The 'id' extra is the same key that tocaEConfere reads back from the intent a list row
        // starts.
        intent.putExtra("id",idDe(nomeCientifico));
        return Robolectric.buildActivity(tipo,intent).setup().get();
    }

    //Os nomes cientificos que as linhas da lista mostram, pelo adaptador da tela
    protected static List<String> nomesNaLista(ListView lista){
        List<String> nomes = new ArrayList<>();
        for(int i = 0; i<lista.getAdapter().getCount(); i++){
            // With no recycled view, the adapter inflates and binds a fresh row, so this works
            // without the ListView being laid out.
            View linha = lista.getAdapter().getView(i,null,lista);
            nomes.add(((TextView) linha.findViewById(R.id.nomeCientifico)).getText().toString());
        }
        return nomes;
    }

    //Toca na linha da lista que mostra a especie e confere que abriu os seus detalhes
    protected static void tocaEConfere(Activity tela,ListView lista,String nomeCientifico){
        int posicao = nomesNaLista(lista).indexOf(nomeCientifico);
        // The position is looked up by the shown name, so tests do not depend on row order. A null
        // view still runs the list's item click listener.
        lista.performItemClick(null,posicao,posicao);
        Intent aberta = shadowOf(tela).getNextStartedActivity();
        assertEquals(MaisInformacoes.class.getName(),aberta.getComponent().getClassName());
        assertEquals(idDe(nomeCientifico),aberta.getIntExtra("id",-1));
    }

    protected static String texto(Activity tela,int id){
        return ((TextView) tela.findViewById(id)).getText().toString();
    }
}
