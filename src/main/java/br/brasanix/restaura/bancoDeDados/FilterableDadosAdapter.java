/*
 * List adapter for species with text search. It keeps a fixed copy of all records (original) and
 * the current match list (filtrado); getView and getQtdDados read filtrado. The filter rebuilds
 * filtrado and refills the adapter's own item list in the same order. Matching ignores accents and
 * case. Scientific-name matches are listed before popular-name matches, and no species appears
 * twice.
 */
package br.brasanix.restaura.bancoDeDados;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import br.brasanix.restaura.R;

import java.text.Normalizer;
import java.util.ArrayList;

/* ---------------------------------------------------------------------------*
 *   Esta classe responsavel por popular a lista com informacoes geral da     *
 *                 arvore recuperada da base de dados e filtrar                *
 * --------------------------------------------------------------------------*/
public class FilterableDadosAdapter extends ArrayAdapter<ModeloDdado>{


    /**
     * Both are copies made in the constructor, so later changes to the caller's list do not reach
     * them. original is only read afterwards; filtrado is replaced after each filter run.
     */
    private ArrayList<ModeloDdado> original, filtrado;
    private Filter filter;

    public FilterableDadosAdapter(Activity contexto,ArrayList<ModeloDdado> dados){
        super(contexto,0,dados);
        original = new ArrayList<ModeloDdado>(dados);
        filtrado = new ArrayList<ModeloDdado>(dados);
    }

    //Preenche o item da lista com os dados da especie filtrada na posicao indicada
    @NonNull
    @Override
    public View getView(int posicao,View vistaConvertida,@NonNull ViewGroup grupoDeVisoes){
        View vistaDeLista = vistaConvertida;

        if(vistaDeLista==null)
            vistaDeLista = LayoutInflater.from(getContext()).inflate(R.layout.item_de_lista,
                    grupoDeVisoes,false);

        // Rows are read from filtrado rather than getItem. publishResults keeps filtrado and the
        // adapter's item list in the same order, so the positions agree.
        ModeloDdado infoEspecieAtual = filtrado.get(posicao);
        ((TextView) vistaDeLista.findViewById(R.id.nomePopular)).setText(
                infoEspecieAtual.getNomePopular());
        ((TextView) vistaDeLista.findViewById(R.id.familia)).setText(infoEspecieAtual.getFamilia());
        ((TextView) vistaDeLista.findViewById(R.id.nomeCientifico)).setText(
                infoEspecieAtual.getNomeCientifico());
        ((TextView) vistaDeLista.findViewById(R.id.autor)).setText(infoEspecieAtual.getAutor());
        return vistaDeLista;
    }

    // Reproduz a quantidade de itens
    public int getQtdDados(){
        // Gives the number of current matches, which equals the adapter's item count once
        // publishResults has run.
        return filtrado.size();
    }

    @NonNull
    @Override
    public Filter getFilter(){
        // Created on first request and then reused, so every call to getFilter returns the same
        // filter.
        if(filter==null)
            filter = new FiltroDeDados();
        return filter;
    }

    private class FiltroDeDados extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence padrao){

            // The pattern is stripped of accents once here; it is lowercased at each comparison
            // below, so "IPÊ" becomes "IPE" and compares as "ipe".
            padrao = removeAcento(padrao);
            FilterResults resultado = new FilterResults();
            if(padrao!=null && padrao.length()>0){
                ArrayList<ModeloDdado> filtrado = new ArrayList<ModeloDdado>();
                Boolean comparaNomePopular = false;
                // First pass: adds every species whose accent-free, lowercased scientific name
                // contains the pattern, in the order of original.
                for(ModeloDdado especie : original){
                    final String dados = removeAcento(especie.getNomeCientifico().toLowerCase())+"";
                    if(dados.contains(padrao.toString().toLowerCase())){
                        filtrado.add(especie);
                    }
                }
                // Second pass: adds a species matched by popular name only when its scientific
                // name did not match, which prevents duplicates. For example, the pattern "ipe"
                // skips scientific name "Tabebuia" in the first pass. Popular name "Ipê-amarelo"
                // normalises to "ipe-amarelo" and matches here, so that species is added after all
                // scientific matches.
                for(ModeloDdado especie : original){
                    comparaNomePopular = (removeAcento(especie.getNomeCientifico().toLowerCase())+"")
                            .contains(padrao.toString().toLowerCase());
                    final String dados = removeAcento(especie.getNomePopular().toLowerCase())+"";
                    if(dados.contains(padrao.toString().toLowerCase()) && !comparaNomePopular){
                        filtrado.add(especie);
                    }
                }
                resultado.count = filtrado.size();
                resultado.values = filtrado;
            }else{
                // An empty pattern returns the whole original list, which restores every record.
                resultado.count = original.size();
                resultado.values = original;
            }
            return resultado;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,FilterResults results){
            filtrado = (ArrayList<ModeloDdado>) results.values;
            // Clearing and re-adding keeps ArrayAdapter's own list, which getCount uses, the same
            // size and order as filtrado, the list that getView indexes.
            clear();
            for(int i = 0, l = filtrado.size(); i<l; i++){
                ModeloDdado dado = filtrado.get(i);
                add(dado);
            }
            notifyDataSetChanged();
        }

        //retirar acentos
        CharSequence removeAcento(CharSequence texto){
            // NFD splits an accented letter into a base letter plus a combining mark, and the
            // regex then drops every non-ASCII character. So "ç" becomes "c", and any other
            // non-ASCII character disappears entirely.
            texto = Normalizer.normalize(texto.toString(),Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]","");
            return texto;
        }
    }

}
