/*
 * Reads the user id from one text field. When it is not empty, it starts the dashboard with the id
 * as the id_user extra; when it is empty, the field gets an error message and nothing starts. No
 * password or server check happens here.
 */
package com.elnevik.mediatamaapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

/**
 * The app's entry, and where a tapped notification leads: the user's id opens the dashboard.
 */
public class LoginActivity extends AppCompatActivity {

    EditText etIdUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etIdUser = (EditText) findViewById(R.id.etIdUser);
    }

    public void login(View view) {
        String idUser = etIdUser.getText().toString();
        // Only the empty string is refused; input of spaces alone passes as is.
        if (idUser.isEmpty()) {
            etIdUser.setError("ID User harus diisi");
            return;
        }
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("id_user", idUser);
        startActivity(intent);
    }
}
