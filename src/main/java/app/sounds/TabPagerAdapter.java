package app.sounds;

import android.database.DataSetObservable;
import android.view.ViewGroup;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.x0_2;
import androidx.fragment.app.y0_2;

import java.util.ArrayList;

public final class TabPagerAdapter extends n2.a_2 {
    public final int behavior;
    public e0_2 currentPrimaryItem = null;
    public androidx.fragment.app.a_2 currentTransaction = null;
    public final x0_2 fragmentManager;
    public boolean inTransaction;
    public final ArrayList savedStates;

    public TabPagerAdapter(y0_2 manager) {
        new DataSetObservable();
        this.fragmentManager = manager;
        this.behavior = 1;
        this.savedStates = new ArrayList<>();
    }

    @Override
    public final void a(e0_2 fragment) {
        // A transaction is created lazily and collects work until b() commits it.
        if (this.currentTransaction == null) {
            x0_2 manager = this.fragmentManager;
            manager.getClass();
            this.currentTransaction = new androidx.fragment.app.a_2(manager);
        }
        this.currentTransaction.f(fragment);
        // Clears the primary reference so the adapter no longer points at a fragment it has passed
        // to the transaction.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void b() {
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        if (transaction != null) {
            // runs the pending transaction right away unless one is already running
            if (!this.inTransaction) {
                try {
                    // The flag stops a nested b() from committing again while this one runs.
                    // finally resets it even if the commit throws.
                    this.inTransaction = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.p.y(transaction, true);
                } finally {
                    this.inTransaction = false;
                }
            }
            // Cleared even when a nested call skipped the commit, so the next a() starts a new
            // transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final void d(ViewGroup viewGroup) {
        // -1 is View.NO_ID; the container must have an id.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
