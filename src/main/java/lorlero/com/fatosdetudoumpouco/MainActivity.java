/*
 * Runs a ten-question true-or-false quiz inside one activity, where each question is a layout and
 * each answer is chosen in a dialog. comecar moves from the start layout to the first question,
 * and each telaPopOutN handler asks for a VERDADE or MENTIRA choice. Both buttons of a dialog load
 * the next layout, and only the matching answer adds one to pontuacao. After the tenth question,
 * pontuacaobox reports the score and sair ends the process. The fields tela and pontuacao are the
 * only shared state, and they are saved and restored across recreation.
 */
package lorlero.com.fatosdetudoumpouco;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {


    /**
     * Called when the activity is created, and again when it is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate must run before setContentView and before the action bar is read. On a
        // first launch savedInstanceState is null, so the field initializers stand: the main
        // layout and a score of 0.
        super.onCreate(savedInstanceState);

        // The bundle is non-null only on recreation, and the keys read here must match the ones
        // written in onSaveInstanceState, or Bundle.getInt returns 0 for the missing key.
        if (savedInstanceState != null) {
            tela = savedInstanceState.getInt("tela");
            pontuacao = savedInstanceState.getInt("pontuacao");
        }
        // This goes through the override below, so tela is reassigned to the value it already
        // holds and the restored question is shown.
        setContentView(tela);

        // This runs on every creation, including after rotation, so the title stays hidden on
        // whichever layout is restored.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /** The layout on screen, kept with the score when the activity is recreated. */
    int tela = R.layout.main;

    /**
     * Every layout change in this class goes through this override, so tela always names the
     * layout on screen. For example, after question 3 is answered tela holds telaconhecimento4,
     * and a rotation recreates the activity on that question with the score unchanged.
     */
    @Override
    public void setContentView(int layoutResID) {
        tela = layoutResID;
        super.setContentView(layoutResID);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super saves the view hierarchy state, and the two ints are added to the same bundle that
        // onCreate later reads.
        super.onSaveInstanceState(outState);
        outState.putInt("tela", tela);
        outState.putInt("pontuacao", pontuacao);
    }
    /**
     * Only the layout changes here, and pontuacao keeps whatever value it already holds. The View
     * parameter is the form Android requires for click handlers named in layout XML.
     */
    public void comecar(View v){
        setContentView(R.layout.telaconhecimento1);

    }



   /**
    * The score lives in this activity instance. Every screen change below swaps layouts with
    * setContentView inside the same activity, so the count carries across all ten questions. If
    * the activity is recreated, onCreate restores the saved layout and score.
    */
   int pontuacao = 0;

    /**
     * This is the first of ten handlers with the same shape: a dialog whose positive button is
     * VERDADE and whose negative button is MENTIRA. Both buttons load the next question's layout,
     * and the button matching the answer also increments pontuacao. Here VERDADE is the scored
     * answer.
     */
    public void telaPopOut1(View v) {

        // The builder takes the activity itself as its context because the dialog must attach to
        // this activity's window.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //define os títulos do AlertDialog

        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");

        //define as ações dos botões
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento2);
                pontuacao++;
                // The toast uses the base context, so it outlives the layout swap made just above.
                Toast.makeText(getBaseContext(), "MUITO BEM ERA VERDADE", Toast.LENGTH_SHORT).show();


            }
        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento2);
                Toast.makeText(getBaseContext(), "ERA VERDADE!!!!", Toast.LENGTH_SHORT).show();
            }

        });
        // show() returns at once, and the choice is handled later in a listener on the main
        // thread. If the dialog is closed without a button, for example with the back key, neither
        // the layout nor the score changes, so the same question can be answered again.
        AlertDialog dialog = builder.create();
        //exibe o alertDialog na tela
        dialog.show();


    }
    /**
     * Second question. VERDADE is scored and both buttons lead to telaconhecimento3.
     */
    public void telaPopOut2(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento3);
                pontuacao++;
                Toast.makeText(getBaseContext(), "MUITO BEM É VERDADE", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento3);
                Toast.makeText(getBaseContext(), "É VERDADE!!!!", Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Third question, where the scored answer is reversed: MENTIRA increments pontuacao, and the
     * VERDADE toast explains the statement is false.
     */
    public void telaPopOut3(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento4);
                Toast.makeText(getBaseContext(), "É MENTIRA, SÓ OS MACHOS COAXAM", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento4);
                pontuacao++;
                Toast.makeText(getBaseContext(), "MUITO BEM!SÓ OS MACHOS COAXAM", Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Fourth question. VERDADE is scored and both buttons lead to telaconhecimento5.
     */
    public void telaPopOut4(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento5);
                pontuacao++;
                Toast.makeText(getBaseContext(), "MUITO BEM É VERDADE", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento5);
                Toast.makeText(getBaseContext(), "É VERDADE! VAI E TESTA! EU TESTEI!", Toast.LENGTH_SHORT).show();
            }
        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Fifth question. MENTIRA is scored and both buttons lead to telaconhecimento6.
     */
    public void telaPopOut5(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento6);
                Toast.makeText(getBaseContext(), "É MENTIRA,É 75% DE ÁGUA!", Toast.LENGTH_SHORT).show();
            }

        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento6);
                pontuacao++;
                Toast.makeText(getBaseContext(), "MUITO BEM,É 75% DE ÁGUA!", Toast.LENGTH_SHORT).show();
            }

        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Sixth question. MENTIRA is scored and both buttons lead to telaconhecimento7.
     */
    public void telaPopOut6 (View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento7);
                Toast.makeText(getBaseContext(), "É MENTIRA,É ATÉ UM METRO!MESMO ASSIM LEGAL", Toast.LENGTH_SHORT).show();
            }

        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento7);
                pontuacao++;
                Toast.makeText(getBaseContext(), "ISSO.ELE PODE CRESCER ATÉ 1 METRO :)", Toast.LENGTH_SHORT).show();
            }

        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Seventh question. VERDADE is scored and both buttons lead to telaconhecimento8.
     */
    public void telaPopOut7(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento8);
                pontuacao++;
                Toast.makeText(getBaseContext(), "É ISSO, ÊTA PALAVRÃO!!!", Toast.LENGTH_SHORT).show();
            }

        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento8);
                Toast.makeText(getBaseContext(), "É VERDADE,QUE PALAVRÃO!:)", Toast.LENGTH_SHORT).show();
            }

        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Eighth question. VERDADE is scored, and the two toasts differ only in punctuation.
     */
    public void telaPopOut8(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento9);
                pontuacao++;
                Toast.makeText(getBaseContext(), "VERDADE!!!", Toast.LENGTH_SHORT).show();
            }

        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento9);
                Toast.makeText(getBaseContext(), "VERDADE!!!!", Toast.LENGTH_SHORT).show();
            }

        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Ninth question. VERDADE is scored and both buttons lead to telaconhecimento10.
     */
    public void telaPopOut9(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento10);
                pontuacao++;
                Toast.makeText(getBaseContext(), "É ISSO, POBRES MACACOS!!!", Toast.LENGTH_SHORT).show();
            }

        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.telaconhecimento10);
                Toast.makeText(getBaseContext(), "É VERDADE,POBRES MACACOS!:)", Toast.LENGTH_SHORT).show();
            }

        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * This is the last question. Both buttons load the fim layout instead of another question, and
     * VERDADE is scored.
     */
    public void telaPopOut10(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("E AÍ, PESSOA CURIOSA");
        builder.setMessage("O QUE VOCÊ ACHA?");
        builder.setPositiveButton("VERDADE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Because this goes through the override, the end screen is also what gets saved
                // and restored on recreation.
                setContentView(R.layout.fim);
                pontuacao++;
                Toast.makeText(getBaseContext(), "É ISSO, IMAGINA ELAS VIVEM UM MONTE!!!", Toast.LENGTH_SHORT).show();
            }

        });
        builder.setNegativeButton("MENTIRA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setContentView(R.layout.fim);
                Toast.makeText(getBaseContext(), "É VERDADE,VIDA LONGA E PROSPERA AS TARTARUGAS!:)", Toast.LENGTH_SHORT).show();
            }

        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * The score is read when the dialog is built, not when it is dismissed. For example, correct
     * answers on questions 1, 2, 3 and 5 give pontuacao = 4 and the message "Sua pontuação foi de
     * 4 de 10." The "10" is fixed text that matches the ten handlers above.
     */
    public void pontuacaobox(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("OI PESSOA ESPERTA!");
        builder.setMessage("Sua pontuação foi de " + pontuacao + " de 10.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the OK button moves on to the sair layout. Closing the dialog another way
                // leaves the current screen shown, so the score can be viewed again.
                setContentView(R.layout.sair);
            }

        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * This ends the whole process at once instead of finishing the activity. No activity callbacks
     * such as onSaveInstanceState run first, so neither the score nor the screen is written to a
     * bundle here.
     */
    public void sair (View v){
        // The exit status 0 is the conventional code for a normal exit.
        System.exit(0);
    }
}
