/*
 * Shows the full species catalogue with a text search box and the same advanced-filter panel used
 * for the state search. setaDados queries DadosOpenHelper.getAllData with the current filter
 * fields, wraps the rows in a FilterableDadosAdapter, clears the search box and filters that
 * adapter on each keystroke. The filter button copies the panel's values into fields, closes the
 * panel and calls setaDados again. A tapped row opens MaisInformacoes with that species' id.
 */
package br.brasanix.restaura.busca;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import br.brasanix.restaura.R;
import br.brasanix.restaura.bancoDeDados.DadosOpenHelper;
import br.brasanix.restaura.bancoDeDados.FilterableDadosAdapter;
import br.brasanix.restaura.bancoDeDados.ModeloDdado;
import br.brasanix.restaura.informacoes.MaisInformacoes;

import java.util.ArrayList;

public class Catalogo extends AppCompatActivity {

    /**
     * Filter state passed to getAllData: false or an empty string means that filter is off.
     */
    boolean onlyFbn = false;
    String drenagem = "", floresta = "", ocupacao = "", usoEcono = "";
    boolean tolSombra = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogo);
        // On first load every filter field still holds its default, so the whole catalogue is
        // shown.
        setaDados();

        //Menu de opções de pesquisa
        final View op = findViewById(R.id.menu_op_avanc);
        ImageView menuOpcoes = (ImageView) findViewById(R.id.ic_opcao_pesquisa_catalogo);
        menuOpcoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buscaAvancadaHelper.toggleGroup(op);
            }
        });
        Button aplicarFiltro = buscaAvancadaHelper.btnFiltrar(op);
        aplicarFiltro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlyFbn = buscaAvancadaHelper.getFbn(op);
                drenagem = buscaAvancadaHelper.getDrenagem(op);
                floresta = buscaAvancadaHelper.getTipoFloresta(op);
                tolSombra = buscaAvancadaHelper.getTolSombra(op);
                ocupacao = buscaAvancadaHelper.getOcupacao(op);
                usoEcono = buscaAvancadaHelper.getUso(op);
                // The panel is closed before the list is rebuilt with the new filter values.
                buscaAvancadaHelper.toggleGroup(op);
                setaDados();
            }
        });
    }

    /**
     * Rebuilds the list from the database on each call and shows a "Filtro aplicado." toast only
     * when at least one filter is active.
     */
    private void setaDados () {
        String filtro = "";
        if (onlyFbn || !drenagem.equals("") || !floresta.equals("")
                || tolSombra || !ocupacao.equals("") || !usoEcono.equals("")) {
            filtro = "Filtro aplicado.";
            Toast.makeText(this, filtro, Toast.LENGTH_SHORT).show();
        }

        final ArrayList<ModeloDdado> arrayList = new DadosOpenHelper(this)
                .getAllData(onlyFbn, drenagem, floresta, tolSombra, ocupacao, usoEcono);

        // The list is wrapped in an adapter that supports text filtering.
        final FilterableDadosAdapter adapter = new FilterableDadosAdapter(this, arrayList);
        // Checks for an empty result 150 ms later, based on what the adapter reports.
        mostraMsgComDelay(adapter);
        final EditText editText = (EditText) findViewById(R.id.pesquisa_catalogo);
        // Clears the search box so the newly loaded list starts unfiltered.
        editText.setText("");

        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Android's Filter runs asynchronously and publishes later on the UI thread, so
                // the count is checked after a delay rather than right away.
                adapter.getFilter().filter(s);
                mostraMsgComDelay(adapter);
            }
        });
        mostraMsgComDelay(adapter);
        ListView listView = (ListView) findViewById(R.id.lista_catalogo);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int idEspecie = arrayList.get(position).getId();
                chamaPagina(MaisInformacoes.class, idEspecie);
            }
        });
        //Colocar as informações no layout
        listView.setAdapter(adapter);
    }

    /**
     * Passes the species id under the extra key "id"; any exception from startActivity shows a
     * toast instead of propagating.
     */
    private void chamaPagina(Class<?> classe, int id) {
        Intent intent = new Intent(this, classe);
        intent.putExtra("id",id);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Erro ao chamar Intent", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts to a Handler on the calling thread's Looper and reads adapter.getQtdDados after 150
     * ms, giving a pending text filter time to publish.
     */
    private void mostraMsgComDelay (final FilterableDadosAdapter adapter) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run()
            {
                msgNenhumResultado(adapter.getQtdDados() == 0);
            }
        }, 150);
    }

    /**
     * Shows the label when the count is zero and removes it from layout otherwise.
     */
    private void msgNenhumResultado (boolean resultadoNulo) {
        TextView msgNenhumResultado = (TextView) findViewById(R.id.nenhum_resultado_catalogo);
        if (resultadoNulo){
            msgNenhumResultado.setVisibility(View.VISIBLE);
        } else {
            msgNenhumResultado.setVisibility(View.GONE);
        }
    }
}
