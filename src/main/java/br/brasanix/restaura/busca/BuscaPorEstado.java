/*
 * Lists the species recorded for a Brazilian state chosen in a spinner, narrowed by the shared
 * advanced-filter panel. Choosing a state stores its label and runs buscaNoBD; the filter button
 * copies the panel's values into fields and runs it again, so state and filters combine across
 * calls. buscaNoBD queries DadosOpenHelper.getDataByEstado, binds the rows through DadosAdapter
 * and opens MaisInformacoes with the tapped species' id. A delayed check shows or hides the "no
 * results" label.
 */
package br.brasanix.restaura.busca;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import br.brasanix.restaura.R;
import br.brasanix.restaura.bancoDeDados.DadosAdapter;
import br.brasanix.restaura.bancoDeDados.DadosOpenHelper;
import br.brasanix.restaura.bancoDeDados.ModeloDdado;
import br.brasanix.restaura.informacoes.MaisInformacoes;

import java.util.ArrayList;

public class BuscaPorEstado extends AppCompatActivity {

    /**
     * Filter state read by buscaNoBD: false or an empty string means that filter is off. It keeps
     * its values until the filter button is pressed again.
     */
    boolean onlyFbn = false;
    String drenagem = "", floresta = "", estado = "", filtro = "", bioma = "", ocupacao = "", usoEcono = "";
    boolean tolSombra = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSpinnerContent also calls setContentView, so it must run before any findViewById
        // below.
        final Spinner spinner = setSpinnerContent(this);

        // Android spinners report their initial selection once laid out, so the list loads on
        // start with the first state and no user action.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // Stores the spinner label as shown; buscaNoBD lowercases it before the query.
                estado = spinner.getItemAtPosition(position).toString();
                buscaNoBD();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        final View op = findViewById(R.id.menu_op_avanc_estado);

        ImageView menuOpcoes = (ImageView)findViewById(R.id.ic_op_avancada_estado);

        menuOpcoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buscaAvancadaHelper.toggleGroup(op);
            }
        });

        // Looks up the apply button inside the panel view op.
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
                buscaNoBD();
                // Closes the panel after the new results are loaded.
                buscaAvancadaHelper.toggleGroup(op);
            }
        });
    }

    /**
     * Sets the layout, fills the spinner from R.array.estados_array and returns it, so callers can
     * attach listeners.
     */
    private Spinner setSpinnerContent(Context context) {
        setContentView(R.layout.activity_busca_por_estado);
        Spinner spinner = (Spinner) findViewById(R.id.estados_do_brasil_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.estados_array, android.R.layout.simple_spinner_dropdown_item);
        adapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return spinner;
    }

    private void buscaNoBD() {
        // filtro is only a suffix for the toast text; it does not affect the query.
        if (onlyFbn || !drenagem.equals("") || !floresta.equals("")
                || !bioma.equals("") || tolSombra || !ocupacao.equals("") || !usoEcono.equals("")) {
            filtro = "\nFiltro aplicado.";
        } else {
            filtro = "";
        }
        Toast.makeText(this, getString(R.string.ocorrencias_estado)
                + estado + filtro, Toast.LENGTH_SHORT).show();
        // Runs after the toast so the toast keeps the label's original case, while the query gets
        // the lower-case form, e.g. "SP" becomes "sp".
        estado = estado.toLowerCase();

        // Opens a new helper on every search instead of reusing one.
        final ArrayList<ModeloDdado> arrayList = new DadosOpenHelper(this)
                .getDataByEstado(estado, onlyFbn, drenagem, floresta, tolSombra, ocupacao, usoEcono);

        // The check runs 50 ms later on this thread's Handler, after the current work finishes.
        mostraMsgComDelay(arrayList);

        DadosAdapter adapter = new DadosAdapter(this, arrayList);

        ListView listView = (ListView) findViewById(R.id.lista_plantas_por_estado);

        // The listener is rebuilt on each search and captures this call's list, so a tapped
        // position indexes into the latest results.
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
     * new Handler() binds to the calling thread's Looper, here the main thread, so the delayed
     * view update runs on the UI thread.
     */
    private void mostraMsgComDelay (final ArrayList<ModeloDdado> dados) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run()
            {
                msgNenhumResultado(dados.size() == 0);
            }
        }, 50);
    }

    /**
     * Shows the label when the result list is empty and removes it from layout otherwise.
     */
    private void msgNenhumResultado (boolean resultadoNulo) {
        TextView msgNenhumResultado = (TextView) findViewById(R.id.nenhum_resultado_por_estado);
        if (resultadoNulo){
            msgNenhumResultado.setVisibility(View.VISIBLE);
        } else {
            msgNenhumResultado.setVisibility(View.GONE);
        }
    }
}
