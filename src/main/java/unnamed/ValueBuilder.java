/*
 * Holds four public untyped slots whose meaning depends on how the object was made and used. The
 * build methods treat the slots as property bags and report every missing required property in one
 * IllegalStateException. Int code 10 turns the builder into a dependency container for
 * resolveRootScope and addAll, and executor code 3 turns it into a serial task queue for enqueue
 * and enqueueAsync. Methods cast the slots to the types their mode expects, so calling one from
 * the wrong mode throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public static ValueBuilder instance;

    /**
     * Code 1 gives first an empty string and third a new ArrayList, and code 10 builds the
     * dependency container. Codes 4, 5, 6 and 7 leave every slot null. Any other code, such as the
     * 0 used by getInstance, nulls the first three slots and puts an ArrayDeque in fourth.
     */
    public ValueBuilder(int i) {
        if (i != 1) {
            if (i == 10) {
                ScopeHolder scopeHolder = new ScopeHolder();
                scopeHolder.owner = this;
                scopeHolder.scopeDefinitions = new HashMap();
                scopeHolder.scopes = new HashMap();
                this.first = scopeHolder;
                ScopeRegistry scopeRegistry = new ScopeRegistry();
                scopeRegistry.owner = this;
                scopeRegistry.scopes = new ConcurrentHashMap();
                this.second = scopeRegistry;
                this.third = new AppLogger();
                this.fourth = new HashSet();
                return;
            }
            if (i == 4) {
                return;
            }
            if (i != 5) {
                if (i == 6) {
                    return;
                }
                if (i == 7) {
                    return;
                }
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = new ArrayDeque();
                return;
            }
            return;
        }
        this.second = null;
        this.third = new ArrayList();
        this.fourth = null;
        this.first = "";
    }

    /**
     * The static synchronized modifier and the inner block lock the same class monitor, so
     * concurrent first calls still create only one instance.
     */
    public static synchronized ValueBuilder getInstance() {
        ValueBuilder valueBuilder;
        synchronized (ValueBuilder.class) {
            if (instance == null) {
                instance = new ValueBuilder(0);
            }
            valueBuilder = instance;
        }
        return valueBuilder;
    }

    /**
     * The slots hold baseAddress (second), size (third) and name (first), and fourth is passed
     * through unchecked, even when null. Example: with second and third null, the message reads
     * "Missing required properties: baseAddress size".
     */
    public final BinaryImageInfo buildBinaryImageInfo() {
        String str;
        if (((Long) this.second) == null) {
            str = "".concat(" baseAddress");
        } else {
            str = "";
        }
        if (((Long) this.third) == null) {
            str = str.concat(" size");
        }
        if (((String) this.first) == null) {
            str = FieldDescriptors.append(str, " name");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new BinaryImageInfo((Long) this.second, (Long) this.third, (String) this.first, (String) this.fourth);
    }

    /**
     * The slots hold processName (first), pid (third), importance (fourth) and defaultProcess
     * (second), and the constructor takes them in that order, not in slot order. All four are
     * required.
     */
    public final ProcessInfo buildProcessInfo() {
        String str;
        if (((String) this.first) == null) {
            str = " processName";
        } else {
            str = "";
        }
        if (((Integer) this.third) == null) {
            str = str.concat(" pid");
        }
        if (((Integer) this.fourth) == null) {
            str = FieldDescriptors.append(str, " importance");
        }
        if (((Boolean) this.second) == null) {
            str = FieldDescriptors.append(str, " defaultProcess");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new ProcessInfo((String) this.first, (Integer) this.third, (Integer) this.fourth, (Boolean) this.second);
    }

    /**
     * The slots hold rolloutVariant (second), parameterKey (first), parameterValue (third) and
     * templateVersion (fourth), all required and passed in that order.
     */
    public final RolloutAssignment buildRolloutAssignment() {
        String str = "";
        if (((RolloutVariant) this.second) == null) {
            str = "".concat(" rolloutVariant");
        }
        if (((String) this.first) == null) {
            str = str.concat(" parameterKey");
        }
        if (((String) this.third) == null) {
            str = FieldDescriptors.append(str, " parameterValue");
        }
        if (((Long) this.fourth) == null) {
            str = FieldDescriptors.append(str, " templateVersion");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new RolloutAssignment((RolloutVariant) this.second, (String) this.first, (String) this.third, (Long) this.fourth);
    }

    /**
     * The slots hold platform (third), version (first), buildVersion (fourth) and jailbroken
     * (second), all required and passed in that order.
     */
    public final DeviceInfo2 buildDeviceInfo() {
        String str;
        if (((Integer) this.third) == null) {
            str = " platform";
        } else {
            str = "";
        }
        if (((String) this.first) == null) {
            str = str.concat(" version");
        }
        if (((String) this.fourth) == null) {
            str = FieldDescriptors.append(str, " buildVersion");
        }
        if (((Boolean) this.second) == null) {
            str = FieldDescriptors.append(str, " jailbroken");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new DeviceInfo2((Integer) this.third, (String) this.first, (String) this.fourth, (Boolean) this.second);
    }

    // Creates the root scope if missing, then instantiates the factories marked to be created at start.
    public final void resolveRootScope() {
        DependencyScope dependencyScope;
        ScopeHolder scopeHolder = (ScopeHolder) this.first;
        dependencyScope = scopeHolder.rootScope;
        // Later calls find rootScope already set, so only the first call creates the root scope.
        if (dependencyScope == null && scopeHolder.rootScope == null) {
            scopeHolder.rootScope = scopeHolder.createScope("-Root-", ScopeDefinitions.root, null);
        }
        DependencyScope dependencyScope2 = ((ScopeHolder) this.first).getRootScope();
        // Nothing is instantiated unless the root scope's settings are eager; otherwise the method
        // only ensures that the root scope exists.
        if (dependencyScope2.settings.eager) {
            ByteSink byteSink = dependencyScope2.instanceRegistry;
            ArrayList arrayList = new ArrayList();
            Iterator it = ((HashMap) byteSink.instances).values().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof InstanceFactory) {
                    arrayList.add(next);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                // First the InstanceFactory entries of the scope's instance map are collected,
                // then only those whose definition options set createdAtStart are kept.
                if (((InstanceFactory) next2).definition.options.createdAtStart) {
                    arrayList2.add(next2);
                }
            }
            Iterator it3 = arrayList2.iterator();
            // Each kept factory is created with a fresh ValueBuilder built from the registry's
            // builder and scope. Its supplier is null, so its parameters are a new
            // ScopeParameters.
            while (it3.hasNext()) {
                ((InstanceFactory) it3.next()).create(new ValueBuilder((ValueBuilder) byteSink.builder, (DependencyScope) byteSink.scope, null));
            }
        }
    }

    /**
     * Checks ACCESS_NETWORK_STATE once and caches the answer in third; a result of 0
     * (PERMISSION_GRANTED) means the permission is held. Later calls ignore their Context and
     * return the cached value.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.third) == null) {
            this.third = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        ((Boolean) this.third).booleanValue();
        return ((Boolean) this.third).booleanValue();
    }

    /**
     * Same caching for WAKE_LOCK, kept in second so that it never overwrites the network answer.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.second) == null) {
            this.second = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        ((Boolean) this.second).booleanValue();
        return ((Boolean) this.second).booleanValue();
    }

    /**
     * Needs the code-10 layout. Under the builder's lock, it adds the modules to the set in
     * fourth, where duplicates collapse, and passes the full list to the scope holder.
     */
    public final void addAll(List list) {
        synchronized (this) {
            ((HashSet) this.fourth).addAll(list);
            ((ScopeHolder) this.first).loadModules(list);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Needs the code-3 layout: first is the executor, second the queue tail and third the lock.
     * The callable is chained after the current tail, and the tail then moves to a continuation of
     * the new task, so callables run one after another in submission order. The caller gets the
     * callable's own task, not the new tail.
     */
    public final Task enqueue(Callable callable) {
        Task continueWith;
        // Locking on third makes reading and replacing the tail one step, so two callers cannot
        // chain onto the same tail.
        synchronized (this.third) {
            continueWith = ((Task) this.second).continueWith((Executor) this.first, new ObjectFormats(this, callable, 26));
            this.second = continueWith.continueWith((Executor) this.first, new MultiRoleAdapter(this, 13));
        }
        return continueWith;
    }

    /**
     * Like enqueue, but continueWithTask waits for the Task produced by the continuation, so the
     * tail moves on only after that inner task finishes.
     */
    public final Task enqueueAsync(Callable callable) {
        Task continueWithTask;
        synchronized (this.third) {
            continueWithTask = ((Task) this.second).continueWithTask((Executor) this.first, new ObjectFormats(this, callable, 26));
            this.second = continueWithTask.continueWith((Executor) this.first, new MultiRoleAdapter(this, 13));
        }
        return continueWithTask;
    }

    /**
     * Code 3 builds the queue: a finished task as the first tail, a plain lock object and a
     * ThreadLocal, then it submits BuilderTask code 4 to the executor. Any other code gives two
     * new lists, Defaults.initialState in fourth and the executor in first.
     */
    public ValueBuilder(Executor executor, int i) {
        if (i != 3) {
            this.second = new ArrayList();
            this.third = new ArrayList();
            this.fourth = Defaults.initialState;
            this.first = executor;
            return;
        }
        // A completed task as the starting tail lets the first enqueued callable start at once.
        this.second = Tasks.forResult(null);
        this.third = new Object();
        this.fourth = new ThreadLocal();
        this.first = executor;
        executor.execute(new BuilderTask(this, 4));
    }

    /**
     * Sets second to the parent builder, third to the scope and fourth to the parameter supplier.
     * The supplier runs once here; if it is null or returns null, first becomes a new
     * ScopeParameters, so first is never null.
     */
    public ValueBuilder(ValueBuilder valueBuilder, DependencyScope dependencyScope, Function0 function0) {
        this.second = valueBuilder;
        this.third = dependencyScope;
        this.fourth = function0;
        ScopeParameters scopeParameters = function0 != null ? (ScopeParameters) function0.invoke() : null;
        this.first = scopeParameters == null ? new ScopeParameters() : scopeParameters;
    }

    public ValueBuilder() {
    }
}
