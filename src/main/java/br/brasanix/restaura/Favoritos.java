/*
 * Shows the species marked as favourites in a list and opens the details screen for the one the
 * user taps. The list is rebuilt from the database on every onResume, so changes made on the
 * details screen appear when the user comes back. When the query returns nothing, a message
 * TextView is added to the root layout. A tap passes the species id to MaisInformacoes under the
 * "id" extra.
 */
package br.brasanix.restaura;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import br.brasanix.restaura.bancoDeDados.DadosAdapter;
import br.brasanix.restaura.bancoDeDados.DadosOpenHelper;
import br.brasanix.restaura.bancoDeDados.ModeloDdado;
import br.brasanix.restaura.informacoes.MaisInformacoes;

import java.util.ArrayList;

/* ---------------------------------------------------------------------------*
 *  Esta classe responsavel por chamar opcao de favoritos do menu principal    *
 * --------------------------------------------------------------------------*/
public class Favoritos extends AppCompatActivity{
    /**
     * Holds the "no favourites" message view created by the last refresh, or null. It is kept so
     * the next refresh can take it out of the layout before deciding whether a new one is needed.
     */
    private TextView semFavoritos;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritos);
    }

    @Override
    protected void onResume(){
        super.onResume();
        mostraItens();
    }

    private void mostraItens(){
        final ArrayList<ModeloDdado> favoritos;
        DadosOpenHelper baseDeDados = new DadosOpenHelper(this);
        favoritos = baseDeDados.getAllFavorito();
        DadosAdapter adaptadorLista = new DadosAdapter(this,favoritos);
        ListView lv = (ListView) findViewById(R.id.lista_favoritos);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id){
                // The clicked position indexes the same list given to the adapter, so position 2
                // gives the id of the third favourite.
                int idEspecie = favoritos.get(position).getId();
                chamaPagina(MaisInformacoes.class,idEspecie);
            }
        });
        lv.setAdapter(adaptadorLista);
        LinearLayout ll = (LinearLayout) findViewById(R.id.favoritos_root);
        // Removing the previous message first keeps at most one message in the layout, however
        // many times onResume runs.
        ll.removeView(semFavoritos);
        // A fresh message is added only when the query came back empty; otherwise the list stays
        // alone in the layout.
        if(favoritos.size()==0){
            semFavoritos = new TextView(this);
            semFavoritos.setText(R.string.no_favorites);
            semFavoritos.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            ll.addView(semFavoritos);
        }
    }

    private void chamaPagina(Class tipo,int idEspecie){
        Intent intent = new Intent(Favoritos.this,tipo);
        // The species id under the key "id" is the only data sent to the opened screen.
        intent.putExtra("id",idEspecie);
        try{
            startActivity(intent);
        }catch(Exception e){
            Toast.makeText(this,"Erro ao chamar Intent",Toast.LENGTH_SHORT).show();
        }
    }
}
