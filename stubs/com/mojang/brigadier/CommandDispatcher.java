// Stand-in for Mojang's command library (brigadier): the command tree, parsed and run.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandDispatcher<S> {

    private final Node<S> root = new Node<>("", null);

    /**
     * Returns nothing, where brigadier's register gives back the built node.
     */
    public void register(Node<S> command) {
        root.then(command);
    }

    /** Runs the words of INPUT for SOURCE, to whom a node whose requirement it fails is unknown. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Node<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        // Splits at spaces and takes the first child that fits, where brigadier reads quoted
        // strings and weighs every child's parse.
        for (String word : input.trim().split(" +")) {
            Node<S> next = null;
            CommandSyntaxException error = new CommandSyntaxException("Unknown command at " + word);
            for (Node<S> child : node.children) {
                if (next != null || !child.requirement.test(source))
                    continue;
                try {
                    if (child.type != null)
                        arguments.put(child.name, child.type.parse(word));
                    if (child.type != null || child.name.equals(word))
                        next = child;
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null)
                throw error;
            node = next;
        }
        if (node.command == null)
            throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }

    /** A literal word or, where type is set, an argument. */
    public record Node<S>(String name, ArgumentType<?> type, List<Node<S>> children, Predicate<S> requirement, Command<S> command) {

        public Node(String name, ArgumentType<?> type) {
            this(name, type, new ArrayList<>(), source -> true, null);
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            return new Node<>(name, type, children, requirement, command);
        }

        public Node<S> executes(Command<S> command) {
            return new Node<>(name, type, children, requirement, command);
        }
    }
}
