/*
 * Checks the favourites screen against the database that the base class fills. Stars clicked on
 * detail screens fill the list, and a tapped row opens its species. A notice row is shown only
 * while nothing is marked.
 */
package br.brasanix.restaura;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.brasanix.restaura.bancoDeDados.TesteBase;
import br.brasanix.restaura.informacoes.MaisInformacoes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class FavoritosTest extends TesteBase{

    @Test
    public void listaOsFavoritosPorNomePopular(){
        // Each click on the star of a newly built detail screen marks that species in the
        // database. The list below is expected neither in click order nor in scientific-name
        // order, but in the order the test name gives.
        abreEspecie(MaisInformacoes.class,"Cedrela fissilis").findViewById(R.id.ic_fav).performClick();
        abreEspecie(MaisInformacoes.class,"Schinus terebinthifolia").findViewById(R.id.ic_fav).performClick();
        Activity favoritos = Robolectric.buildActivity(Favoritos.class).setup().get();
        ListView lista = favoritos.findViewById(R.id.lista_favoritos);
        assertEquals(List.of("Schinus terebinthifolia","Cedrela fissilis"),nomesNaLista(lista));
        // One child in the root means no notice row was added; the empty case counts two.
        assertEquals(1,((LinearLayout) favoritos.findViewById(R.id.favoritos_root)).getChildCount());
        tocaEConfere(favoritos,lista,"Cedrela fissilis");
    }

    //O aviso aparece uma vez so, mesmo voltando a tela, e some quando ha favoritos
    @Test
    public void semFavoritosMostraAviso(){
        ActivityController<Favoritos> tela = Robolectric.buildActivity(Favoritos.class).setup();
        Activity favoritos = tela.get();
        LinearLayout raiz = favoritos.findViewById(R.id.favoritos_root);
        assertEquals(0,((ListView) favoritos.findViewById(R.id.lista_favoritos)).getAdapter().getCount());
        assertEquals(favoritos.getString(R.string.no_favorites),
                ((TextView) raiz.getChildAt(raiz.getChildCount()-1)).getText().toString());
        tela.pause().resume();
        assertEquals(2,raiz.getChildCount());
        // Marking straight through the database is enough: the next resume reads it again and
        // drops the notice.
        banco().setFavorito(true,idDe("Inga vera"));
        tela.pause().resume();
        assertEquals(1,raiz.getChildCount());
    }
}
