/*
 * List adapter that turns each species record into an item_de_lista row, showing the popular name,
 * family, scientific name and author. Rows are reused through the convert view, and the items are
 * the list the caller passes in, as Favoritos does.
 */
package br.brasanix.restaura.bancoDeDados;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.brasanix.restaura.R;

import java.util.ArrayList;

/* ---------------------------------------------------------------------------*
 *   Esta classe responsavel por popular a lista generica com informacoes     *
 *               informacoes gerais da arvore                                 *
 *               recuperada da base de dados                                  *
 **------------------------------------------------------------------------*/
public class DadosAdapter extends ArrayAdapter<ModeloDdado>{

    public DadosAdapter(Activity contexto,ArrayList<ModeloDdado> dados){
        // Resource id 0 is passed because getView always inflates its own layout; ArrayAdapter's
        // default view building, which needs a resource, is never reached.
        super(contexto,0,dados);
    }


    @NonNull
    @Override
    public View getView(int posicao,View vistaConvertida,@NonNull ViewGroup grupoDeVisoes){

        View vistaDeLista = vistaConvertida;
        // Reusing the recycled row avoids inflating a layout for every row that scrolls into view.
        // Inflating with attachToRoot false lets the ListView attach the row itself.
        if(vistaDeLista==null)
            vistaDeLista = LayoutInflater.from(getContext()).inflate(R.layout.item_de_lista,
                    grupoDeVisoes,false);

        ModeloDdado infoEspecieAtual = getItem(posicao);
        TextView nomePopularExibida = (TextView) vistaDeLista.findViewById(R.id.nomePopular);

        // When the item is null, these checks leave a recycled row's old text in the first three
        // fields. The author field is set on every call, to null when the item is null.
        if(infoEspecieAtual!=null){
            nomePopularExibida.setText(infoEspecieAtual.getNomePopular());
        }
        TextView familiaExibida = (TextView) vistaDeLista.findViewById(R.id.familia);

        if(infoEspecieAtual!=null){
            familiaExibida.setText(infoEspecieAtual.getFamilia());
        }
        TextView nomeCientificoExibido = (TextView) vistaDeLista.findViewById(R.id.nomeCientifico);

        if(infoEspecieAtual!=null){
            nomeCientificoExibido.setText(infoEspecieAtual.getNomeCientifico());
        }
        TextView autorEspecie = (TextView) vistaDeLista.findViewById(R.id.autor);
        autorEspecie.setText(infoEspecieAtual!=null?infoEspecieAtual.getAutor():null);
        return vistaDeLista;
    }
}
