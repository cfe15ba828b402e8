/*
 * Checks the two filtered queries of the database helper on the seeded species. Every active
 * filter must hold at once, and the state query adds the state to the same filters.
 */
package br.brasanix.restaura.bancoDeDados;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class DadosOpenHelperTest extends TesteBase{

    @Test
    public void getAllDataJuntaOsFiltrosComE(){
        assertEquals(List.of("Inga vera"),nomes(banco().getAllData(true,"sujeito_alagamento",
                "floresta_ombrofila_densa",false,"Recobrimento","uso_melifera")));
        assertEquals(List.of("Euterpe edulis"),nomes(banco().getAllData(false,"bem_drenado",
                "floresta_ombrofila_densa",true,"Diversidade","uso_alimentacao")));
        // false and empty strings switch a filter off, as todas in the base class shows. So with
        // both flags on, no seeded species passes the two flag filters together.
        assertEquals(List.of(),nomes(banco().getAllData(true,"","",true,"","")));
    }

    @Test
    public void getDataByEstadoJuntaEstadoEFiltros(){
        assertEquals(List.of("Cedrela fissilis","Paubrasilia echinata"),nomes(banco().getDataByEstado(
                "pernambuco",false,"bem_drenado","floresta_ombrofila_densa",false,"Diversidade","uso_madeira")));
        assertEquals(List.of("Inga vera"),nomes(banco().getDataByEstado(
                "mato grosso",true,"mal_drenado","",false,"Recobrimento","")));
        assertEquals(List.of(),nomes(banco().getDataByEstado("paraná",false,"","floresta_ombrofila_mista",
                false,"","uso_tintura")));
    }
}
